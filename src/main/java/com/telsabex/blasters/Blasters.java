/*
 * Bukkit plugin that speeds up arrows shot in configured worlds and replaces their impact with a
 * sound and a firework or lava effect. onEnable prepares the data folder and default config, then
 * loads settings into fields before registering this class as its own listener, so the three event
 * handlers always read loaded values. The bow, hit and command paths share those cached fields,
 * and the /bl command can toggle debug logging or reload them at runtime.
 */
package com.telsabex.blasters;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.server.v1_16_R1.DataWatcherObject;
import net.minecraft.server.v1_16_R1.DataWatcherRegistry;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Blasters extends JavaPlugin implements Listener {

    /**
     * Concatenating with an empty string turns the data folder File into its path text, which the
     * next two fields build on.
     */
    String folderDir = this.getDataFolder() + "";     //gets the folder for the plugin
    File folder = new File(folderDir);                //creats a new file system object for the plugin config files
    File configFile = new File(folderDir + File.separator + "config.yml");
    FileConfiguration config;

    /**
     * Filled from the "worlds" list; getStringList yields an empty list when the key is absent, so
     * no world matches and both world-checking handlers do nothing.
     */
    List<String> worlds;
    List<String> laserCoolDown;
    List<String> torpedoCoolDown;
    /**
     * Starts false and is never read from the config; only the /bl debug command changes it.
     */
    boolean debug;
    String effect;
    Boolean glowing;
    int power;
    
    /**
     * Helper used by the hit handler to show the firework effect.
     */
    Fireworks fw = new Fireworks();
    

    // Plugin startup logic
    @Override
    public void onEnable() {

        // Only a missing folder triggers creation; the log line is the same either way.
        if (!folder.exists()) //checks if server and plugin config location exists
        {
            getLogger().info("First time run - Creating files");
            // createFolders reports 1 when it just made the folder and 2 when it already existed,
            // so the message appears only on creation.
            if (createFolders(folder) == 1) { //creates base folders
                getLogger().info("Broadside Folder created");
            }

            getLogger().info("Plugin Loading");

        } else {
            getLogger().info("Plugin Loading");
        }

        // Creates the default config file if there is none
        if (!configFile.exists()) {
            // saveDefaultConfig copies the config.yml bundled in the plugin jar into the data
            // folder.
            this.saveDefaultConfig();
            getLogger().info("Creating new config file");
        } else {
            getLogger().info("Loading configuration file");
        }

        getLogger().info("Starting Blasters plugin by Sample Dev - www.sample-dev.example");
        // Must run before registerEvents: the handlers read worlds, power, glowing and effect, and
        // would see null values if an event arrived first.
        getSettings();
        this.getServer().getPluginManager().registerEvents(this, this);

    }

    //create folders if necessary
    int createFolders(File folder) {
        if (!folder.exists()) {
            folder.mkdir();
            return 1;
        }
        return 2;
    }

    
    /**
     * Caches config values in fields; it is called at startup and again after a reload so the
     * handlers pick up edited settings.
     */
    void getSettings() {
        worlds = this.getConfig().getStringList("worlds");   //adds a list of allowed worlds to the plugin
        for (String world : worlds) {
            getLogger().info(ChatColor.GREEN + "Adding allowed world: " + world);
        }

        effect = this.getConfig().getString("effect");          //adds the effect
        glowing = this.getConfig().getBoolean("glowing");       //enables glowing arrows
        power = this.getConfig().getInt("power");               //sets the power
    }
    
    @EventHandler(priority = EventPriority.MONITOR)
    void bowShot(EntityShootBowEvent event){
        
        if(debug){getLogger().info("bow shot detected");}
        
        Entity p = event.getProjectile();
        
        // The check uses the projectile's world, so shots outside the allowed list keep vanilla
        // behaviour.
        if(worlds.contains(p.getWorld().getName())){
            if(debug){getLogger().info("in world");}
            Float speed = event.getForce();
            Entity entity = event.getEntity();
            Vector vec = entity.getLocation().getDirection();
            if(p instanceof Arrow){
                if(debug){getLogger().info("arrow detected "+speed);}
                // New velocity is look direction times bow force times power; for example
                // direction (0, 0, 1), force 1.0 and power 3 give (0, 0, 3).
                p.setVelocity(new Vector(vec.getX()*speed*power,vec.getY()*speed*power,vec.getZ()*speed*power));
                if(debug){getLogger().info("new velocity "+p.getVelocity());}
                
                // Unboxes the Boolean from getBoolean, which returns false when the key is
                // missing.
                p.setGlowing(glowing);
                
                p.setTicksLived(40);
            }
        }
    }
    
    @EventHandler(priority = EventPriority.MONITOR)
    void playerDamage(EntityDamageEvent event){
        // Only players are handled; other damaged entities pass through untouched.
        if(event.getEntity() instanceof Player){
            if(debug){getLogger().info("player hit");}
            Player p = (Player) event.getEntity();
            if(event.getCause() == EntityDamageEvent.DamageCause.PROJECTILE){
                if(debug){getLogger().info("with projectile - removing from player");}
                ((CraftPlayer)p).getHandle().getDataWatcher().set(new DataWatcherObject(11,DataWatcherRegistry.b), 0);//ARROWS
            }

        }
    }
    
    @EventHandler(priority = EventPriority.MONITOR)
    void hit(ProjectileHitEvent event){

        if(debug){getLogger().info("projetile hit detected");}
        // Same world filter as bowShot, so effects and arrow removal only happen in listed worlds.
        if(worlds.contains(event.getEntity().getWorld().getName())){

            if(debug){getLogger().info("in world");}
            
            if(event.getEntity() instanceof Arrow){
             if(debug){getLogger().info("projectile arrow");}         
                Location location = event.getEntity().getLocation();
                location.getWorld().playSound(location, Sound.BLOCK_FIRE_EXTINGUISH, 5, 1);
                // Any effect value other than "firework", ignoring case, falls through to the lava
                // particles.
                if(effect.equalsIgnoreCase("firework")){
                    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).with(FireworkEffect.Type.BURST).build();
                    try {
                        fw.playFirework(location.getWorld(),location,effect);
                    } catch (Exception ex) {
                        // Failures from the firework helper are logged and swallowed, so the arrow
                        // is still removed below.
                        Logger.getLogger(Blasters.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }else{
                    // These ten calls are identical except the fourth, which passes 6 instead of 1
                    // as the third offset.
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,6, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                    location.getWorld().spawnParticle(Particle.LAVA,location,0,0,0,1, 10);
                }

                // Removing the arrow after the effect stops it staying stuck in the block or
                // entity it hit.
                event.getEntity().remove();    
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("bl")) { // If the player typed /bl then do the following
            if (args.length > 0) {
                if (args[0].equalsIgnoreCase("debug")) {
                    if (debug == true) {
                        sender.sendMessage("Debug disabled");
                        debug = false;
                    } else {
                        debug = true;
                        sender.sendMessage("Debug enabled");
                    }
                } else if (args[0].equalsIgnoreCase("reload")) {
                    // reloadConfig rereads config.yml from disk; getSettings then refreshes the
                    // cached fields, while debug keeps its current value.
                    this.reloadConfig();
                    getSettings();
                }
            }

        }
        // Returning true for every input means Bukkit never shows the command's usage text, even
        // for unknown or missing arguments.
        return true;
    }

}
