// Stands in for the Bukkit API: the base of a plugin, which the server enables and hands commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin{
	public File dataFolder;
	final Config config = new Config();
	public void onEnable(){
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;}
	public File getDataFolder(){
		return dataFolder;}
	public Config getConfig(){
		return config;}
	//The config holds no values, so config.yml is written empty
	public void saveConfig(){
		dataFolder.mkdirs();
		try{
			new FileOutputStream(new File(dataFolder, "config.yml")).close();
		}catch (IOException e){
			throw new RuntimeException(e);}}
	public static class Config{
		public Config options(){
			return this;}
		//The plugin's jar holds no config.yml, so there are no defaults to copy
		public Config copyDefaults(boolean copy){
			return this;}
	}
}
