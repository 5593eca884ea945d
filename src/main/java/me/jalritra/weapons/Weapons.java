/*
 * Bukkit plugin that hands out named custom items through chat commands and turns clicks with
 * those items into effects. These effects are fireballs, burning arrows, wither skulls, explosion
 * rings, lightning, heals and launches. Items are recognised only by material plus a coloured
 * substring of the display name, so the names built in onCommand must keep matching the checks in
 * onPlayerInteract and onBlockPlace. Per-player cooldowns work by adding the player to a list and
 * scheduling a synchronous delayed task that removes them again. The damage handler then raises
 * the damage of projectiles whose shooter still holds the matching item type.
 */
package me.jalritra.weapons;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Acts as both the plugin and its own event listener; onEnable registers this same instance, so
 * the cooldown lists below are shared by all handlers.
 */
public class Weapons extends JavaPlugin implements Listener{
	//Arraylists
	public ArrayList<Player>players = new ArrayList<Player>();
	/**
	 * Players on the short wither-skull cooldown of the Staff of the Heavens; each entry is
	 * removed 5 ticks after it is added.
	 */
	public ArrayList<Player>playerpimp = new ArrayList<Player>();
	/**
	 * Players on the sneaking explosion-ring cooldown of the staff, held for 300 ticks.
	 */
	public ArrayList<Player>playerpimpspec = new ArrayList<Player>();
	/**
	 * Players on the 25 tick lightning cooldown of Thor's Hammer.
	 */
	public ArrayList<Player>playerthor = new ArrayList<Player>();
	/**
	 * Players who must wait before /healt gives them another totem; entries last 12000 ticks.
	 */
	public ArrayList<Player>playerheal = new ArrayList<Player>();
	public ArrayList<Player>playerophulk = new ArrayList<Player>();
	public ArrayList<Player>playerkang = new ArrayList<Player>();
	//integer
	public int uses = 6;
	/**
	 * The four cardinal faces in clockwise order starting at north.
	 */
	public static final BlockFace[] axis = {BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST};
	/**
	 * All eight compass faces in clockwise order starting at north, alternating cardinal and
	 * diagonal.
	 */
	public static final BlockFace[] radial = { BlockFace.NORTH, BlockFace.NORTH_EAST, BlockFace.EAST, BlockFace.SOUTH_EAST, BlockFace.SOUTH, BlockFace.SOUTH_WEST, BlockFace.WEST, BlockFace.NORTH_WEST };
	@Override
	public void onEnable(){
		//Registers events
		Bukkit.getPluginManager().registerEvents(this, this);
		//Checks config.yml file
		File file = new File(getDataFolder() + File.separator + "config.yml");
		// Defaults are copied and written only when no config.yml exists yet in the plugin's data
		// folder, so an existing file is left as it is.
		if (!file.exists()){
			getConfig().options().copyDefaults(true);
			saveConfig();
			Bukkit.getServer().getLogger().info("Config.yml sucessfully generated!");
			Bukkit.getServer().getLogger().info("[Weapons] Enabled!");
		}else{
			Bukkit.getServer().getLogger().info("Successfully found config.yml");
		}
	}
	//Handles the plugin's commands
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		//Only players can use these commands
		if (!(sender instanceof Player)){
			// This early return means every later branch runs with a player sender, including
			// /clearchat.
			sender.sendMessage("Console cannot use guns, sorry!");
			return true;
		}
		Player p = (Player) sender;
		//itemstacks
			ItemStack PeaceKeeper = new ItemStack(Material.NETHER_STAR);
			// getItemMeta hands back a copy, so the meta is edited and then written back with
			// setItemMeta; the second setItemMeta after adding the lore is what actually stores
			// the lore on the stack.
			ItemMeta pkid = PeaceKeeper.getItemMeta();
			pkid.setDisplayName(ChatColor.DARK_RED + "PeaceKeeper");
			PeaceKeeper.setItemMeta(pkid);
			ArrayList<String> pklore = new ArrayList<String>();
			pklore.add(ChatColor.DARK_PURPLE + "Keep the peace.");
			pkid.setLore(pklore);
			PeaceKeeper.setItemMeta(pkid);
			ItemStack DoubleTrouble = new ItemStack(Material.DIAMOND_SWORD);
			ItemMeta dtid = DoubleTrouble.getItemMeta();
			dtid.setDisplayName(ChatColor.DARK_BLUE + "Double " + ChatColor.DARK_RED + "Trouble");
			DoubleTrouble.setItemMeta(dtid);
			ArrayList<String> dtlore = new ArrayList<String>();
			dtlore.add(ChatColor.DARK_GREEN + "Twice the death, twice the fun.");
			dtid.setLore(dtlore);
			DoubleTrouble.setItemMeta(dtid);
			ItemStack PimpCane = new ItemStack(Material.BLAZE_ROD);
			ItemMeta pcid = PimpCane.getItemMeta();
			pcid.setDisplayName(ChatColor.GOLD + "Staff of the Heavens");
			PimpCane.setItemMeta(pcid);
			ArrayList<String> pclore = new ArrayList<String>();
			pclore.add(ChatColor.RED + "Use with caution.");
			pcid.setLore(pclore);
			PimpCane.setItemMeta(pcid);
			ItemStack Thor = new ItemStack(Material.GOLD_AXE);
			Thor.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
			Thor.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
			Thor.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 7);
			ItemMeta tid = Thor.getItemMeta();
			tid.setDisplayName(ChatColor.YELLOW + "Thor's Hammer");
			Thor.setItemMeta(tid);
			ArrayList<String> tlore = new ArrayList<String>();
			tlore.add(ChatColor.GOLD + "Strike with great force.");
			tid.setLore(tlore);
			Thor.setItemMeta(tid);
			ItemStack Heal = new ItemStack(Material.BEACON);
			Heal.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
			ItemMeta hid = Heal.getItemMeta();
			// The red number between the gold markers is the totem's use counter; onPlayerInteract
			// reads it back by searching for red followed by a digit from 5 down to 1.
			hid.setDisplayName(ChatColor.GREEN + "Healing Totem" + ChatColor.GOLD + " -=- " + ChatColor.RED + 5 + ChatColor.GOLD + " -=-");
			Heal.setItemMeta(hid);
			ArrayList<String> hlore = new ArrayList<String>();
			hlore.add(ChatColor.GREEN + "Use only when needed.");
			hid.setLore(hlore);
			Heal.setItemMeta(hid);
		//Checks which command the player used
		if (cmd.getName().equalsIgnoreCase("pkr")){
				//Checks if the sender of the command is the console
				if (!(sender instanceof Player)){
					sender.sendMessage("Console can't use guns!");
					return true;}
				if (true){
					//Gives the player the item
					p.getInventory().addItem(PeaceKeeper);
					//Then tells the player
					p.sendMessage(ChatColor.GOLD + "You've been given the " + ChatColor.DARK_RED + "PeaceKeeper.");
					//Returns true as asked
					return true;}}
		if (cmd.getName().equalsIgnoreCase("dtrb")){
			if (!(sender instanceof Player)){
				sender.sendMessage("Console can't use guns!");
				return true;}
				if (true){
					p.getInventory().addItem(DoubleTrouble);
					p.sendMessage(ChatColor.GREEN + "You've been given the " + ChatColor.DARK_BLUE + "Double" + ChatColor.DARK_RED + "Trouble.");
					return true;}}
		if (cmd.getName().equalsIgnoreCase("heavens")){
			if (!(sender instanceof Player)){
				sender.sendMessage("Console can't use guns!");
				return true;}
				if (true){
					p.getInventory().addItem(PimpCane);
					p.sendMessage(ChatColor.DARK_AQUA + "You have been given the " + ChatColor.GOLD + "Staff of the Heavens.");
					return true;}}
					if (cmd.getName().equalsIgnoreCase("boom")){
						if (!(sender instanceof Player)){
							sender.sendMessage("Console can't get blown up!");
							return true;}
							if (true){
								Location loc = p.getLocation();
								// Explosion of power 5 centred on the player's own position.
								p.getWorld().createExplosion(loc, 5);
								return true;}}
								//Lightning
								if (cmd.getName().equalsIgnoreCase("thor")){
									if (!(sender instanceof Player)){
										sender.sendMessage("Console can't use guns!");
										return true;}
										if (true){
											p.getInventory().addItem(Thor);
											p.sendMessage(ChatColor.LIGHT_PURPLE + "Use this gift with great caution.");
											// Both effects last 16 ticks at amplifier 5, enough to
											// cover the lightning strike made a moment later.
											p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 16, 5));
											p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 16, 5));
											World world = p.getWorld();
											Location loc = p.getLocation();
											double x = p.getLocation().getX(), y = p.getLocation().getY(), z = p.getLocation().getZ();
											// Coordinates are floored to find the block the player
											// stands in, and its material is saved before the
											// strike.
											final Block current = world.getBlockAt((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
											final Material cur = current.getType();
											world.strikeLightning(loc);
											// After 15 ticks the saved block material is put back,
											// replacing whatever the lightning left there, and the
											// player's burning is stopped.
											Bukkit.getScheduler().scheduleSyncDelayedTask(Weapons.this, new Runnable(){
												public void run(){
													current.setType(cur);
													p.setFireTicks(0);}}, 15L);
											return true;}}
											if (cmd.getName().equalsIgnoreCase("healt")){
												if (!(sender instanceof Player)){
													sender.sendMessage(ChatColor.RED + "Console doesn't need to heal itself!");
													return true;}
													// A player gets a totem only when not listed; the
													// entry is removed after 20*60*10 = 12000 ticks, ten
													// minutes at 20 ticks per second.
													if (!playerheal.contains(p)){
														p.getInventory().addItem(Heal);
														p.sendMessage(ChatColor.GREEN + "Do not waste this gift.");
														Location loc = p.getLocation();
														p.getWorld().playSound(loc, Sound.BLAZE_DEATH, 1, 1);
														playerheal.add(p);
														Bukkit.getScheduler().scheduleSyncDelayedTask(Weapons.this, new Runnable(){
															public void run(){
																playerheal.remove(p);}}, 20*60*10);
														return true;}
													Location loc = p.getLocation();
													p.getWorld().playSound(loc, Sound.BLAZE_BREATH, 1, 1);
													p.sendMessage(ChatColor.RED + "You cannot get another totem yet.");
													return true;}
													if (cmd.getName().equalsIgnoreCase("clearchat")){
														if (args.length > 0){
															//Wrong usage
															sender.sendMessage(ChatColor.RED + "Review your command.");
															sender.sendMessage(ChatColor.RED + "Usage: /clearchat.");
															return true;}
														// Broadcasting 100 blank lines to every online
														// player pushes earlier chat out of view.
														for (int i = 0; i < 100; i++){
															Bukkit.broadcastMessage(ChatColor.GOLD + " ");}
														return true;}
														if (cmd.getName().equalsIgnoreCase("highjump")){
															// Each call gives a fresh Feather Jump with no
															// cooldown check; the cooldown applies only to using
															// the feather.
															ItemStack kang = new ItemStack(Material.FEATHER);
															ItemMeta kangdata = kang.getItemMeta();
															kangdata.setDisplayName(ChatColor.YELLOW + "Feather Jump");
															kang.setItemMeta(kangdata);
															ArrayList<String> kanglore = new ArrayList<String>();
															kanglore.add(ChatColor.GRAY + "Fly like a feather, pounce like an anvil.");
															kangdata.setLore(kanglore);
															kang.setItemMeta(kangdata);
															p.getInventory().addItem(kang);
															p.sendMessage(ChatColor.RED + "You've been given " + ChatColor.YELLOW + "Feather Hops.");}
			// Any command name not matched above also ends here and reports success.
			return true;}
	/*Math.random() is scaled to the given range.*/
	public static double RandomDouble(double Low, double High){
		// Gives a value from Low up to but not including High, for example Low 2, High 5 and a
		// random 0.5 give 0.5*3+2 = 3.5.
		return Math.random()*(High - Low)+Low; }
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		final Player p = e.getPlayer();
		// Left clicks are handled first; a left click that passes this branch without returning
		// still reaches the right-click item checks further down, where only the listed items act.
		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK){
			//Heal totem
			if (p.getItemInHand().getType() == Material.BEACON){
				if (p.getItemInHand().getItemMeta().hasDisplayName() && p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Healing")){
					//Runs through the checks
					if (p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.RED + "5")){
						uses = 4;}
					else if (p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.RED + "4")){
						uses = 3;} 
					else if (p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.RED + "3")){
						uses = 2;} 
					else if (p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.RED + "2")){
						uses = 1;} 
					else if (p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.RED + "1")){
						uses = 0;} 
					else{
						p.sendMessage(ChatColor.RED + "An error occured, please contact an administrator.");
						return;}
					// A counter of 5 therefore gives four renamed heals and then a fifth heal that
					// destroys the totem.
					if (uses != 0){
						// Renaming the held stack would change every totem in it at once, so
						// stacks of more than one are refused.
						if (p.getItemInHand().getAmount() > 1){
							p.sendMessage(ChatColor.RED + "I suggest you seperate your totems.");
							return;}
							ItemStack is = new ItemStack(Material.BEACON, 1);
							is.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
							ItemMeta hid = is.getItemMeta();
							hid.setDisplayName(ChatColor.GREEN + "Healing Totem" + ChatColor.GOLD + " -=- " + ChatColor.RED + uses + ChatColor.GOLD + " -=-");
							is.setItemMeta(hid);
							// Only the new meta is applied to the held stack, so the same item now
							// shows the lowered counter.
							p.getItemInHand().setItemMeta(hid);
							p.setHealth(20D);
							p.setFireTicks(0);
							p.sendMessage(ChatColor.AQUA + "You have: " + ChatColor.GREEN + uses + " " + ChatColor.AQUA + "uses left.");
							return;}
					p.sendMessage(ChatColor.RED + "Your totem evaporated!");
					p.setHealth(20D);
					p.setFireTicks(0);
					// The totem is turned into an iron door block and then every iron door block
					// stack is removed from the inventory; removal goes by material, so a Feather
					// Jump cooldown placeholder held at the same moment is also removed.
					p.getItemInHand().setType(Material.IRON_DOOR_BLOCK);
					p.getInventory().remove(Material.IRON_DOOR_BLOCK);
					p.updateInventory();}}
			else{
				if (p.getItemInHand().getType() != Material.GOLD_AXE){
					return;}
				// The hammer is identified by the yellow "Thor's" name on top of the gold axe
				// material.
				if (!e.getItem().getItemMeta().hasDisplayName() || !e.getItem().getItemMeta().getDisplayName().contains(ChatColor.YELLOW + "Thor's")){
					return;}
				if (!playerthor.contains(p)){
					World w = p.getWorld();
					Location loc = p.getLocation();
					// Lightning hits the block the player is looking at, searched up to 200 blocks
					// away.
					w.strikeLightning(p.getTargetBlock(null, 200).getLocation());
					w.playSound(loc, Sound.CREEPER_DEATH, 1, 1);
					playerthor.add(p);
					// The 25 tick removal is scheduled only with a strike, so clicks made while
					// the player is in playerthor do not end a later cooldown early.
					Bukkit.getScheduler().scheduleSyncDelayedTask(Weapons.this, new Runnable(){
						public void run(){
							playerthor.remove(p);}}, 25);}}}
		else if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;}
			// Only these five materials go on to the item branches; a beacon passes the test but
			// has no branch below, so right-clicking a totem does nothing.
			if (p.getItemInHand().getType() == Material.NETHER_STAR || p.getItemInHand().getType() == Material.BLAZE_ROD || p.getItemInHand().getType() == Material.DIAMOND_SWORD || p.getItemInHand().getType() == Material.BEACON || p.getItemInHand().getType() == Material.FEATHER){
				//Grab star
				if (p.getItemInHand().getType() == Material.NETHER_STAR){
					//Checks for item
					if (p.getItemInHand().getItemMeta().hasDisplayName() && p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.DARK_RED + "Peace")){
						// The PeaceKeeper fires at most once per 20 ticks; clicks while listed are
						// ignored.
						if (players.contains(p)){
							return;}
						Fireball f = e.getPlayer().launchProjectile(Fireball.class);
						// The fireball is incendiary, and on hit onEntityDamage sets its damage to
						// 10 if the shooter still holds a nether star.
						f.setIsIncendiary(true);
						players.add(p);
						Bukkit.getScheduler().scheduleSyncDelayedTask(Weapons.this, new Runnable(){
							public void run(){
								players.remove(p);}}, 20);}}
				//Diamond Sword
				else if (e.getItem().getType() == Material.DIAMOND_SWORD){
					if (p.getItemInHand().getItemMeta().hasDisplayName() && p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.DARK_BLUE + "Double")){
						Arrow a = e.getPlayer().launchProjectile(Arrow.class);
						// Arrows burn for 60 ticks and have no cooldown, so each right click fires
						// one.
						a.setFireTicks(60);}}
				//Blaze Rod
				else if (e.getItem().getType() == Material.BLAZE_ROD && p.getItemInHand().getItemMeta().hasDisplayName() && p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.GOLD + "Staff")){
					if (p.isSneaking()){
						if (!playerpimpspec.contains(p)){
							//radial-8
							double x = p.getLocation().getX(), y = p.getLocation().getY(), z = p.getLocation().getZ();
							// Eight explosions of power 3.5 at the player's height, at the corners
							// and edge midpoints of a square reaching 7 blocks out on x and z, for
							// example (+7,+7), (-7,0) and (0,-7).
							x = p.getLocation().getX() + 7; y = p.getLocation().getY(); z = p.getLocation().getZ() + 7;
							p.getWorld().createExplosion(new Location(p.getWorld(), x, y, z), 3.5F);
							x = p.getLocation().getX() - 7; z = p.getLocation().getZ() - 7;
							p.getWorld().createExplosion(new Location(p.getWorld(), x, y, z), 3.5F);
							x = p.getLocation().getX() + 7; z = p.getLocation().getZ() - 7;
							p.getWorld().createExplosion(new Location(p.getWorld(), x, y, z), 3.5F);
							x = p.getLocation().getX() - 7; z = p.getLocation().getZ() + 7;
							p.getWorld().createExplosion(new Location(p.getWorld(), x, y, z), 3.5F);
							x = p.getLocation().getX(); z = p.getLocation().getZ() + 7;
							p.getWorld().createExplosion(new Location(p.getWorld(), x, y, z), 3.5F);
							x = p.getLocation().getX(); z = p.getLocation().getZ() - 7;
							p.getWorld().createExplosion(new Location(p.getWorld(), x, y, z), 3.5F);
							x = p.getLocation().getX() - 7; z = p.getLocation().getZ();
							p.getWorld().createExplosion(new Location(p.getWorld(), x, y, z), 3.5F);
							x = p.getLocation().getX() + 7; z = p.getLocation().getZ();
							p.getWorld().createExplosion(new Location(p.getWorld(), x, y, z), 3.5F);
							playerpimpspec.add(p);
							Bukkit.getScheduler().scheduleSyncDelayedTask(Weapons.this, new Runnable(){
								public void run(){
									// 20*5*3 = 300 ticks, fifteen seconds, before the ring can be
									// used again.
									playerpimpspec.remove(p);}}, 20*5*3);}}
							else if (!playerpimp.contains(p)){
							Location loc = p.getLocation();
							p.launchProjectile(WitherSkull.class);
							p.getWorld().playEffect(loc, Effect.EXTINGUISH, 10);
							playerpimp.add(p);
							Bukkit.getScheduler().scheduleSyncDelayedTask(Weapons.this, new Runnable(){
								public void run(){
									// The player stays in playerpimp for 5 ticks after each wither
									// skull, and clicks made during that time do nothing.
									playerpimp.remove(p);}}, 5);}}
							//Kangaroo
							else if (p.getItemInHand().getType() == Material.FEATHER){
								// The feather's cooldown is carried by the inventory itself: it is
								// swapped for an iron door placeholder and returned later, so no
								// list is needed.
								if (!p.getItemInHand().getItemMeta().hasDisplayName() || !p.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.YELLOW + "Feather Jump")){
									return;}
								p.getItemInHand().setType(Material.IRON_DOOR_BLOCK);
								p.getInventory().remove(Material.IRON_DOOR_BLOCK);
								// The launch follows the eye direction, so looking straight up
								// gives a vertical hop and looking ahead gives a long forward leap
								// at 2.5 times the unit vector.
								p.setVelocity(p.getEyeLocation().getDirection().multiply(2.5));
								ItemStack kangnew = new ItemStack(Material.IRON_DOOR_BLOCK);
								ItemMeta newdata = kangnew.getItemMeta();
								newdata.setDisplayName("\u00a7l\u00a7n\u00a7eJump Cooling Down");
								ArrayList<String> cooldown = new ArrayList<String>();
								cooldown.add("\u00a7bYour jump ability is cooling down.");
								newdata.setLore(cooldown);
								kangnew.setItemMeta(newdata);
								p.getInventory().addItem(kangnew);
								// After 20*5 = 100 ticks the placeholder is removed by material
								// and a new Feather Jump with the same name and lore is given
								// back.
								Bukkit.getScheduler().scheduleSyncDelayedTask(Weapons.this, new Runnable(){
									public void run(){
										p.getInventory().remove(Material.IRON_DOOR_BLOCK);
										ItemStack kang = new ItemStack(Material.FEATHER);
										ItemMeta kangdata = kang.getItemMeta();
										kangdata.setDisplayName(ChatColor.YELLOW + "Feather Jump");
										kang.setItemMeta(kangdata);
										ArrayList<String> kanglore = new ArrayList<String>();
										kanglore.add(ChatColor.GRAY + "Fly like a feather, pounce like an anvil.");
										kangdata.setLore(kanglore);
										kang.setItemMeta(kangdata);
										p.getInventory().addItem(kang);}}, 20*5);}}
	}
	/**
	 * Converts a yaw angle into quarter turns, rounded to at most two decimals, for example 135
	 * gives 1.5 and 100 gives 1.11.
	 */
	public double getDirection(double yaw){
		// The root locale keeps the decimal separator as a point, so Double.parseDouble can read
		// the formatted text on any server locale.
		DecimalFormat df1 = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.ROOT));
		yaw /= 90D;
		String y1 = df1.format(yaw);
		return Double.parseDouble(y1);
	}
	@EventHandler
		public void onBlockPlace(BlockPlaceEvent e){
			if (e.getPlayer() instanceof Player){
				Player p = e.getPlayer();
				if (p.getItemInHand().getType() == Material.BEACON){
					ItemMeta hand = p.getItemInHand().getItemMeta();
					// Placing a healing totem is cancelled so the beacon stays in the inventory
					// and keeps its counter; ordinary beacons still place.
					if (hand.hasDisplayName() && hand.getDisplayName().contains(ChatColor.GREEN + "Healing")){
						p.sendMessage(ChatColor.RED + "Don't waste your gift!");
						e.setCancelled(true);}}}
		}
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e){
		//Fireball damage
		//Caused by PeaceKeeper
		if (e.getDamager() instanceof Fireball && !(e.getDamager() instanceof WitherSkull)){
			Fireball f = (Fireball)e.getDamager();
			if (f.getShooter() instanceof Player){
				Player shooter = (Player)f.getShooter();
				// The damage rule checks only the shooter's held item type at the moment of the
				// hit, not its name, so any nether star in hand gives 10.
				if (shooter.getItemInHand().getType() == Material.NETHER_STAR){
					e.setDamage(10D);}}}
				//Arrow damage
				//Caused by DoubleTrouble
				else if (e.getDamager() instanceof Arrow){
					Arrow a = (Arrow)e.getDamager();
					if (a.getShooter() instanceof Player){
						Player shooter = (Player)a.getShooter();
						// Arrows from a shooter holding any diamond sword at impact deal 10
						// damage.
						if (shooter.getItemInHand().getType() == Material.DIAMOND_SWORD){
							e.setDamage(10D);}}}
				//Wither Skull generic explosion
				//Caused by PimpCane
				else if (e.getDamager() instanceof WitherSkull){
					WitherSkull ws = (WitherSkull)e.getDamager();
					if (ws.getShooter() instanceof Player){
						Player shooter = (Player)ws.getShooter();
						if (shooter.getItemInHand().getType() == Material.BLAZE_ROD){
							// Skull hits deal 15 damage and add a power 4 explosion where the
							// skull is.
							e.setDamage(15D);
							Location loc = e.getDamager().getLocation();
							ws.getWorld().createExplosion(loc, 4F);
									}}}
	}
	}
