// Stands in for the Minecraft server: loads a plugin as its plugin.yml says, hands it commands, events and ticks, and is driven by typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	final File folder;
	final Logger logger = Logger.getAnonymousLogger();
	public final World world = new World();
	public final Player player = new Player("Steve", world);
	final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	Map<String, Object> commands;
	JavaPlugin plugin;
	long tick;
	public Server(File folder){
		this.folder = folder;
		Bukkit.server = this;}
	public Logger getLogger(){
		return logger;}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		for (Method m : listener.getClass().getMethods()){
			if (m.isAnnotationPresent(EventHandler.class)){
				handlers.put(m, listener);}}}
	/**
	 * The plugin argument is ignored and nothing is returned, unlike Bukkit, which returns a task
	 * id; a Runnable scheduled twice keeps only its later due tick here, where Bukkit schedules it
	 * twice.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		tasks.put(task, tick + delay);}
	//Hands the event to each handler that takes its type
	public void callEvent(Object event){
		for (Map.Entry<Method, Listener> h : handlers.entrySet()){
			if (h.getKey().getParameterTypes()[0].isInstance(event)){
				try{
					h.getKey().invoke(h.getValue(), event);
				}catch (ReflectiveOperationException e){
					throw new RuntimeException(e.getCause());}}}}
	//One tick passes and the tasks that fall due run
	public void tick(){
		tick++;
		for (Map.Entry<Runnable, Long> t : new ArrayList<Map.Entry<Runnable, Long>>(tasks.entrySet())){
			if (t.getValue() <= tick){
				tasks.remove(t.getKey());
				t.getKey().run();}}}
	//Reads plugin.yml, loads its main class and enables it, with plugins/<name>/ as its data folder
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws ReflectiveOperationException{
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<String, Object>)yml.get("commands");
		plugin = (JavaPlugin)loader.loadClass((String)yml.get("main")).newInstance();
		plugin.dataFolder = new File(new File(folder, "plugins"), (String)yml.get("name"));
		plugin.onEnable();}
	//Only the commands that plugin.yml names reach the plugin
	public String dispatch(CommandSender sender, String line){
		String[] a = line.split(" ");
		// Unknown commands return a line rather than being told to the sender, unlike Bukkit.
		if (commands == null || !commands.containsKey(a[0])){
			return "Unknown command: /" + a[0];}
		plugin.onCommand(sender, new Command(a[0]), a[0], Arrays.copyOfRange(a, 1, a.length));
		return "";}
	//The newest projectile that the player launched hits where it is
	public double hit(double damage){
		EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(player.launched.get(player.launched.size() - 1), damage);
		callEvent(e);
		return e.damage;}
	//The player places what it holds at its feet, unless the event is cancelled
	public boolean place(){
		BlockPlaceEvent e = new BlockPlaceEvent(player);
		callEvent(e);
		if (e.cancelled){
			return false;}
		ItemStack item = player.getItemInHand();
		player.getLocation().getBlock().setType(item.getType());
		if (--item.amount == 0){
			player.inventory.slots[player.held] = null;}
		return true;}
	//Does what one typed line says and tells what came of it
	public String run(String line){
		String[] a = line.split(" ");
		Location l = player.location;
		switch (a[0]){
			case "console":
				return dispatch(Server::print, line.substring(9));
			case "give":
				player.getInventory().addItem(new ItemStack(Material.valueOf(a[1])));
				return "given " + a[1];
			case "hold":
				player.held = Integer.parseInt(a[1]);
				return "holding " + player.getItemInHand();
			case "sneak":
				return "sneaking " + (player.sneaking = !player.sneaking);
			case "right":
			case "left":
				callEvent(new PlayerInteractEvent(player, a[0].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR, player.inventory.slots[player.held]));
				return "";
			case "place":
				return place() ? "placed" : "cancelled";
			case "hit":
				return "damage " + hit(a.length > 1 ? Double.parseDouble(a[1]) : 5);
			case "tick":
				for (int n = Integer.parseInt(a[1]); n > 0; n--){
					tick();}
				return "tick " + tick;
			case "tp":
				l.x = Double.parseDouble(a[1]);
				l.y = Double.parseDouble(a[2]);
				l.z = Double.parseDouble(a[3]);
				if (a.length > 5){
					l.yaw = Float.parseFloat(a[4]);
					l.pitch = Float.parseFloat(a[5]);}
				return "at " + l + " looking " + l.yaw + " " + l.pitch;
			case "block":
				Block b = world.getBlockAt(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
				b.setType(Material.valueOf(a[4]));
				return "block " + b + " is " + b.getType();
			case "health":
				player.setHealth(Double.parseDouble(a[1]));
				return "health " + player.health;
			case "status":
				String s = "at " + l + " looking " + l.yaw + " " + l.pitch + ", health " + player.health + ", fire ticks " + player.fireTicks + ", velocity " + player.velocity + ", effects " + player.effects + ", sneaking " + player.sneaking + ", holding slot " + player.held;
				for (int i = 0; i < 36; i++){
					if (player.inventory.slots[i] != null){
						s += "\nslot " + i + ": " + player.inventory.slots[i];}}
				return s;
		}
		return line.startsWith("/") ? dispatch(player, line.substring(1)) : "Unknown line: " + line;}
	//Prints without colour codes
	public static void print(String text){
		System.out.println(text.replaceAll("\u00a7.", ""));}
	public static void main(String[] args) throws Exception{
		Server server = new Server(new File("."));
		server.load(new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop"); ){
			try{
				String out = server.run(line);
				if (!out.isEmpty()){
					print(out);}
			}catch (RuntimeException e){
				print(e.toString());}}}
}
