/*
 * Each test loads the Weapons plugin into the stub Server in a fresh temporary folder, feeds it
 * typed lines such as commands, clicks, ticks and teleports through server.run, and checks what
 * the player holds, hears and launches and what the world records. enable refills the shared
 * fields before every test, so each test starts with one new server, one player standing at 0.5 64
 * 0.5 holding slot 0, and an empty world log. start attaches a log handler before loading, so the
 * plugin's enable messages land in logged.
 */
package me.jalritra.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives Weapons as the stand-in server loads it from plugin.yml, with the calls that its typed
 * lines make.
 */
public class WeaponsTest{
	@TempDir
	File folder;
	/**
	 * Collects messages from every server started during one test, so a second start adds to the
	 * same list.
	 */
	List<String> logged = new ArrayList<String>();
	Server server;
	Player p;
	World world;
	@BeforeEach
	public void enable() throws Exception{
		server = start();
		p = server.player;
		world = server.world;}
	Server start() throws Exception{
		Server s = new Server(folder);
		s.getLogger().addHandler(new Handler(){
			public void publish(LogRecord r){
				logged.add(r.getMessage());}
			public void flush(){}
			public void close(){}});
		// The test class loader finds plugin.yml and Weapons on the test classpath.
		s.load(getClass().getClassLoader());
		return s;}
	void run(String... lines){
		for (String line : lines){
			server.run(line);}}
	String lastMessage(){
		return p.messages.get(p.messages.size() - 1);}
	/**
	 * Expected totem name for a use count; totem(5) puts a red 5 between the gold dashes.
	 */
	String totem(int uses){
		return ChatColor.GREEN + "Healing Totem" + ChatColor.GOLD + " -=- " + ChatColor.RED + uses + ChatColor.GOLD + " -=-";}
	@Test
	public void enableWritesConfigOnceThenFindsIt() throws Exception{
		assertTrue(new File(folder, "plugins/Weapons/config.yml").exists());
		start();
		// The first message comes from the enable in enable(), which writes the file; the last
		// comes from this second start, which finds it.
		assertEquals(Arrays.asList("Config.yml sucessfully generated!", "[Weapons] Enabled!", "Successfully found config.yml"), logged);}
	@Test
	public void peaceKeeperFiresOncePerSecondAndHitsFor10(){
		// The second click in the same tick is refused, so only one fireball leaves.
		run("/pkr", "right", "right");
		ItemStack star = p.getItemInHand();
		assertEquals(Material.NETHER_STAR, star.getType());
		assertEquals(ChatColor.DARK_RED + "PeaceKeeper", star.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList(ChatColor.DARK_PURPLE + "Keep the peace."), star.getItemMeta().lore);
		assertEquals(1, p.launched.size());
		assertTrue(((Fireball)p.launched.get(0)).incendiary);
		// After 19 ticks a click is still refused; the 20th tick frees it, giving one shot per 20
		// ticks.
		run("tick 19", "right");
		assertEquals(1, p.launched.size());
		run("tick 1", "right");
		assertEquals(2, p.launched.size());
		// hit passes 5 for the newest projectile and the plugin's handler sets 10.
		assertEquals(10, server.hit(5));}
	@Test
	public void doubleTroubleShootsBurningArrowsThatHitFor10(){
		run("/dtrb", "right");
		assertEquals(ChatColor.DARK_BLUE + "Double " + ChatColor.DARK_RED + "Trouble", p.getItemInHand().getItemMeta().getDisplayName());
		assertEquals(60, ((Arrow)p.launched.get(0)).fireTicks);
		assertEquals(10, server.hit(5));}
	@Test
	public void staffOfTheHeavensSkullHitsFor15AndSneakingSetsOffEightBlasts(){
		// A plain blaze rod has no display name, so clicks and sneaking with it do nothing.
		run("give BLAZE_ROD", "right", "sneak", "right", "sneak");
		assertTrue(p.launched.isEmpty() && world.log.isEmpty());
		// The staff has a name and the plain rod in slot 0 does not, so they don't stack and the
		// staff lands in slot 1.
		run("/heavens", "hold 1", "right");
		assertEquals(ChatColor.GOLD + "Staff of the Heavens", p.getItemInHand().getItemMeta().getDisplayName());
		assertTrue(world.log.contains("effect EXTINGUISH at 0.5 64.0 0.5"));
		assertEquals(15, server.hit(5));
		assertEquals("explosion at " + p.launched.get(0).getLocation() + " power 4.0", world.log.get(world.log.size() - 1));
		world.log.clear();
		// Sneak switches sneaking on; the second click after only 299 ticks adds nothing, so all
		// eight blasts come from the first.
		run("sneak", "right", "tick 299", "right");
		Set<String> ring = new HashSet<String>();
		// x and z each take -7, 0 and 7, and skipping the centre leaves 8 points, such as 7.5 64.0
		// -6.5.
		for (int x = -7; x <= 7; x += 7){
			for (int z = -7; z <= 7; z += 7){
				if (x != 0 || z != 0){
					ring.add("explosion at " + (0.5 + x) + " 64.0 " + (0.5 + z) + " power 3.5");}}}
		assertEquals(ring, new HashSet<String>(world.log));
		assertEquals(8, world.log.size());}
	@Test
	public void boomExplodesWhereThePlayerStands(){
		run("/boom");
		assertEquals(Arrays.asList("explosion at 0.5 64.0 0.5 power 5.0"), world.log);}
	@Test
	public void thorStrikesAndRestoresTheBlockStoodInAndTheHammerStrikesWhereItLooks(){
		// Standing at -3.5 64 -3.5 puts the player in block -4 64 -4, where the lightning lights
		// fire.
		run("tp -3.5 64 -3.5", "/thor");
		ItemStack hammer = p.getItemInHand();
		assertEquals(ChatColor.YELLOW + "Thor's Hammer", hammer.getItemMeta().getDisplayName());
		assertEquals("{DURABILITY=5, FIRE_ASPECT=2, DAMAGE_ALL=7}", hammer.enchantments.toString());
		assertEquals("[DAMAGE_RESISTANCE 16 5, FIRE_RESISTANCE 16 5]", p.effects.toString());
		// After 15 ticks the fire is gone and the burn has been cleared.
		run("tick 15");
		assertEquals(Material.AIR, world.getBlockAt(-4, 64, -4).getType());
		assertEquals(0, p.fireTicks);
		// With yaw 0 the look runs along +z from the eye at y 65.62, reaching block -4 65 1 at
		// step 5. The first left strikes there; the second only plays a sound at the player.
		run("block -4 65 1 BEACON", "left", "left");
		assertEquals(Arrays.asList("lightning at -3.5 64.0 -3.5", "lightning at -4.0 65.0 1.0", "sound CREEPER_DEATH at -3.5 64.0 -3.5"), world.log);}
	@Test
	public void healingTotemHealsFourTimesThenEvaporates(){
		run("/healt", "/healt");
		assertEquals(ChatColor.RED + "You cannot get another totem yet.", lastMessage());
		assertEquals(totem(5), p.getItemInHand().getItemMeta().getDisplayName());
		assertEquals(1, p.getItemInHand().getAmount());
		assertFalse(server.place());
		// Each left click at health 1 heals to 20 and lowers the count in the name, from 4 down to
		// 1.
		for (int uses = 4; uses > 0; uses--){
			run("health 1", "left");
			assertEquals(20, p.health);
			assertEquals(totem(uses), p.getItemInHand().getItemMeta().getDisplayName());}
		// With one use left the click still heals, then the totem is removed.
		run("health 1", "left");
		assertEquals(20, p.health);
		assertEquals(ChatColor.RED + "Your totem evaporated!", lastMessage());
		assertEquals(Material.AIR, p.getItemInHand().getType());
		// After 12000 ticks a new totem may be had; two fresh totems share a name, so they stack
		// into one slot of 2.
		run("tick 12000", "/healt", "tick 12000", "/healt", "left");
		assertEquals(2, p.getItemInHand().getAmount());
		assertEquals(ChatColor.RED + "I suggest you seperate your totems.", lastMessage());}
	@Test
	public void clearChatBroadcasts100BlanksUnlessGivenArguments(){
		run("/clearchat now");
		assertEquals(Arrays.asList(ChatColor.RED + "Review your command.", ChatColor.RED + "Usage: /clearchat."), p.messages);
		run("/clearchat");
		// The 2 usage lines plus 100 broadcast blanks make 102.
		assertEquals(102, p.messages.size());
		assertEquals(ChatColor.GOLD + " ", lastMessage());}
	@Test
	public void featherJumpLaunchesAlongTheLookThenComesBack(){
		run("/highjump");
		assertEquals(ChatColor.YELLOW + "Feather Jump", p.getItemInHand().getItemMeta().getDisplayName());
		// Yaw 0, pitch -90 looks straight up, a direction of about 0 1 0, so a y velocity of 2.5
		// means the look scaled by 2.5; x and z need a tolerance.
		run("tp 0.5 64 0.5 0 -90", "right");
		assertEquals(0, p.velocity.x, 1e-9);
		assertEquals(2.5, p.velocity.y, 1e-9);
		assertEquals(0, p.velocity.z, 1e-9);
		assertEquals("\u00a7l\u00a7n\u00a7eJump Cooling Down", p.getItemInHand().getItemMeta().getDisplayName());
		run("tick 100");
		assertEquals(ChatColor.YELLOW + "Feather Jump", p.getItemInHand().getItemMeta().getDisplayName());
		// Slot 1 stays empty, so restoring the name adds no second feather.
		assertNull(p.inventory.slots[1]);}
	@Test
	public void consoleIsRefusedEveryCommand(){
		List<String> sent = new ArrayList<String>();
		// Eight commands, each sent with a method reference as the sender.
		for (String command : new String[]{"pkr", "dtrb", "heavens", "boom", "thor", "healt", "clearchat", "highjump"}){
			server.dispatch(sent::add, command);}
		assertEquals(Collections.nCopies(8, "Console cannot use guns, sorry!"), sent);
		assertTrue(world.log.isEmpty());}
	@Test
	public void directionIsInQuarterTurnsAndRandomDoubleStaysInRange(){
		Weapons w = new Weapons();
		// 135 degrees is 1.5 quarter turns; 100 / 90 = 1.111..., cut to two decimals.
		assertEquals(1.5, w.getDirection(135));
		assertEquals(1.11, w.getDirection(100));
		for (int i = 0; i < 1000; i++){
			double d = Weapons.RandomDouble(2, 5);
			assertTrue(d >= 2 && d < 5);}}
}
