/*
 * Picks, at enable time, one version-specific implementation each of Axe, Pickaxe and KickStick by
 * reading the server implementation's package name, then wires up the tool GUI, the pickaxe and
 * kick stick listeners and two commands. The version token is stored before setupServer runs, and
 * the three setup methods only compare against it. If any setup method finds no match, the plugin
 * disables itself and onEnable returns before registerClasses, so no executor or listener is
 * registered. The public axe, pickaxe and kickstick fields keep the chosen implementations after
 * enable.
 */
package me.garrett.items;

import me.garrett.items.axe.Axe;
import me.garrett.items.axe.Axe_1_10_R1;
import me.garrett.items.axe.Axe_1_11_R1;
import me.garrett.items.axe.Axe_1_12_R1;
import me.garrett.items.axe.Axe_1_13_R1;
import me.garrett.items.axe.Axe_1_13_R2;
import me.garrett.items.axe.Axe_1_14_R1;
import me.garrett.items.axe.Axe_1_15_R1;
import me.garrett.items.axe.Axe_1_8_R3;
import me.garrett.items.axe.Axe_1_9_R1;
import me.garrett.items.axe.Axe_1_9_R2;
import me.garrett.items.commands.AdminItemsCommand;
import me.garrett.items.guis.ToolGUI;
import me.garrett.items.kickstick.KickStick;
import me.garrett.items.kickstick.KickStickListener;
import me.garrett.items.kickstick.KickStick_1_10_R1;
import me.garrett.items.kickstick.KickStick_1_11_R1;
import me.garrett.items.kickstick.KickStick_1_12_R1;
import me.garrett.items.kickstick.KickStick_1_13_R1;
import me.garrett.items.kickstick.KickStick_1_13_R2;
import me.garrett.items.kickstick.KickStick_1_14_R1;
import me.garrett.items.kickstick.KickStick_1_15_R1;
import me.garrett.items.kickstick.KickStick_1_8_R3;
import me.garrett.items.kickstick.KickStick_1_9_R1;
import me.garrett.items.kickstick.KickStick_1_9_R2;
import me.garrett.items.pickaxe.Pickaxe;
import me.garrett.items.pickaxe.PickaxeListener;
import me.garrett.items.pickaxe.Pickaxe_1_10_R1;
import me.garrett.items.pickaxe.Pickaxe_1_11_R1;
import me.garrett.items.pickaxe.Pickaxe_1_12_R1;
import me.garrett.items.pickaxe.Pickaxe_1_13_R1;
import me.garrett.items.pickaxe.Pickaxe_1_13_R2;
import me.garrett.items.pickaxe.Pickaxe_1_14_R1;
import me.garrett.items.pickaxe.Pickaxe_1_15_R1;
import me.garrett.items.pickaxe.Pickaxe_1_8_R3;
import me.garrett.items.pickaxe.Pickaxe_1_9_R1;
import me.garrett.items.pickaxe.Pickaxe_1_9_R2;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class AdminItems extends JavaPlugin {
	
	/**
	 * Server version token such as v1_12_R1; set once in onEnable and read by all three setup
	 * methods.
	 */
	String version;
	public Axe axe;
	public Pickaxe pickaxe;
	public KickStick kickstick;
	
	private PickaxeListener pl;
	private KickStickListener ksl;
	private ToolGUI tg;

	public void onEnable() {
		
		Class<?> bukkitServer = Bukkit.getServer().getClass();
		String packageName = bukkitServer.getPackage().getName();
		// Dots become commas so split can use a plain separator; for a package name like
		// org.bukkit.craftbukkit.v1_12_R1 the fourth piece, index 3, is v1_12_R1. A package with
		// fewer than four segments makes the index throw.
		version = packageName.replace(".", ",").split(",")[3];
		
		// Bukkit writes the bundled config only when no config file exists yet, so edits made by
		// server owners survive restarts.
		saveDefaultConfig();
		setupServer();
		// setupServer disables the plugin on an unlisted version; then nothing is registered.
		if (!isEnabled()) {
			return;
		}
		// Must run before the command and listener wiring below, which use tg, pl and ksl; those
		// fields are null until here.
		registerClasses();
		
		// The same ToolGUI instance serves as this command's executor and, further down, as an
		// event listener.
		this.getCommand("toolgui").setExecutor(tg);
		
		this.getCommand("adminitems").setExecutor(new AdminItemsCommand());
		
		Bukkit.getServer().getPluginManager().registerEvents(tg, this);
		Bukkit.getServer().getPluginManager().registerEvents(pl, this);
		Bukkit.getServer().getPluginManager().registerEvents(ksl, this);

	}
	
	public void registerClasses() {
		
		tg = new ToolGUI(this);
		pl = new PickaxeListener(this);
		ksl = new KickStickListener(this);
		
	}
	
	public void setupServer() {
		
		// The || chain stops at the first failure, so later setups are skipped; all three accept
		// the same ten version tokens, so they match or fail together.
		if (!setupAxe() || !setupPickaxe() || !setupKickStick()) {
			
			System.out.println("[AdminItems] Server version is incompatable! Disabling plugin");
			// After this call isEnabled() is false, which is how onEnable knows to stop before
			// registering anything.
			this.getPluginLoader().disablePlugin(this);
			
		}
		else {
			System.out.println("[AdminItems] Server version is compatable! Enabling plugin.");
		}
		
	}
	
	/**
	 * Exact, case-sensitive match of version against ten tokens from v1_8_R3 to v1_15_R1; a hit
	 * assigns the matching Axe implementation and returns true, otherwise it returns false and
	 * leaves axe unset.
	 */
	public boolean setupAxe() {
		
        if (version.equals("v1_8_R3")) {
        	axe = new Axe_1_8_R3(this);
			return true;
		}
		else if (version.equals("v1_9_R1")) {
			axe = new Axe_1_9_R1(this);
			return true;
		}
		else if (version.equals("v1_9_R2")) {
			axe = new Axe_1_9_R2(this);
			return true;
		}
		else if (version.equals("v1_10_R1")) {
			axe = new Axe_1_10_R1(this);
			return true;
		}
		else if (version.equals("v1_11_R1")) {
			axe = new Axe_1_11_R1(this);
			return true;
		}
		else if (version.equals("v1_12_R1")) {
			axe = new Axe_1_12_R1(this);
			return true;
		}
		else if (version.equals("v1_13_R1")) {
			axe = new Axe_1_13_R1(this);
			return true;
		}
		else if (version.equals("v1_13_R2")) {
			axe = new Axe_1_13_R2(this);
			return true;
		}
		else if (version.equals("v1_14_R1")) {
			axe = new Axe_1_14_R1(this);
			return true;
		}
		else if (version.equals("v1_15_R1")) {
			axe = new Axe_1_15_R1(this);
			return true;
		}

		return false;
		
	}
	
	/**
	 * Same token list and contract as setupAxe, filling the pickaxe field instead.
	 */
	public boolean setupPickaxe() {
		
        if (version.equals("v1_8_R3")) {
			pickaxe = new Pickaxe_1_8_R3(this);
			return true;
		}
		else if (version.equals("v1_9_R1")) {
			pickaxe = new Pickaxe_1_9_R1(this);
			return true;
		}
		else if (version.equals("v1_9_R2")) {
			pickaxe = new Pickaxe_1_9_R2(this);
			return true;
		}
		else if (version.equals("v1_10_R1")) {
			pickaxe = new Pickaxe_1_10_R1(this);
			return true;
		}
		else if (version.equals("v1_11_R1")) {
			pickaxe = new Pickaxe_1_11_R1(this);
			return true;
		}
		else if (version.equals("v1_12_R1")) {
			pickaxe = new Pickaxe_1_12_R1(this);
			return true;
		}
		else if (version.equals("v1_13_R1")) {
			pickaxe = new Pickaxe_1_13_R1(this);
			return true;
		}
		else if (version.equals("v1_13_R2")) {
			pickaxe = new Pickaxe_1_13_R2(this);
			return true;
		}
		else if (version.equals("v1_14_R1")) {
			pickaxe = new Pickaxe_1_14_R1(this);
			return true;
		}
		else if (version.equals("v1_15_R1")) {
			pickaxe = new Pickaxe_1_15_R1(this);
			return true;
		}

		return false;
		
	}
	
	/**
	 * Same token list and contract as setupAxe, filling the kickstick field; supporting another
	 * version means adding a branch to all three methods.
	 */
	public boolean setupKickStick() {
		
		if (version.equals("v1_8_R3")) {
			kickstick = new KickStick_1_8_R3(this);
			return true;
		}
		else if (version.equals("v1_9_R1")) {
			kickstick = new KickStick_1_9_R1(this);
			return true;
		}
		else if (version.equals("v1_9_R2")) {
			kickstick = new KickStick_1_9_R2(this);
			return true;
		}
		else if (version.equals("v1_10_R1")) {
			kickstick = new KickStick_1_10_R1(this);
			return true;
		}
		else if (version.equals("v1_11_R1")) {
			kickstick = new KickStick_1_11_R1(this);
			return true;
		}
		else if (version.equals("v1_12_R1")) {
			kickstick = new KickStick_1_12_R1(this);
			return true;
		}
		else if (version.equals("v1_13_R1")) {
			kickstick = new KickStick_1_13_R1(this);
			return true;
		}
		else if (version.equals("v1_13_R2")) {
			kickstick = new KickStick_1_13_R2(this);
			return true;
		}
		else if (version.equals("v1_14_R1")) {
			kickstick = new KickStick_1_14_R1(this);
			return true;
		}
		else if (version.equals("v1_15_R1")) {
			kickstick = new KickStick_1_15_R1(this);
			return true;
		}
		
		return false;
		
	}
	
}
