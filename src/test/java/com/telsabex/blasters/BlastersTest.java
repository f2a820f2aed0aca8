/*
 * Exercises Blasters through the stub server. One plugin instance is enabled for the whole class,
 * and its config file is deleted first, so enabling has to write and then read the default config.
 * Before each test, fresh mocks give a world named "world" and an arrow that reports being in it.
 * Events go through the server's callEvent, which runs the handlers registered with it, and
 * commands go straight to onCommand as "bl" with one argument. The plugin and its config file are
 * shared, so tests that change the effect, the debug flag or the file restore them before they
 * end.
 */
package com.telsabex.blasters;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.nio.file.Files;

import net.minecraft.server.v1_16_R1.EntityPlayer;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.util.Vector;
import org.junit.*;

public class BlastersTest {
    static Blasters plugin;
    World world = mock(World.class);
    Arrow arrow = mock(Arrow.class);
    CommandSender sender = mock(CommandSender.class);

    @BeforeClass
    public static void enable() {
        plugin = new Blasters();
        plugin.configFile.delete();
        plugin.onEnable();
    }

    @Before
    public void arrowInWorld() {
        when(world.getName()).thenReturn("world");
        when(arrow.getWorld()).thenReturn(world);
        when(arrow.getLocation()).thenReturn(new Location(world, null));
    }

    /**
     * Going through the server instead of calling handlers directly also checks that onEnable
     * registered them.
     */
    static void call(Object event) throws Exception {
        CraftServer.instance.callEvent(event);
    }

    void bl(String argument) {
        plugin.onCommand(sender, new Command("bl"), "bl", new String[] {argument});
    }

    @Test
    public void enableWritesAndReadsDefaultConfig() {
        assertTrue(plugin.configFile.exists());
        assertTrue(plugin.worlds.contains("world"));
    }

    @Test
    public void bowShotSpeedsUpArrowsInListedWorldsOnly() throws Exception {
        Player player = mock(Player.class);
        when(player.getLocation()).thenReturn(new Location(world, new Vector(0, 0, 1)));
        call(new EntityShootBowEvent(player, arrow, 0.5f));
        // Compared as text because the stub Vector defines no equals.
        verify(arrow).setVelocity(argThat(velocity -> velocity.toString().equals("0.0,0.0,1.5")));
        verify(arrow).setGlowing(true);
        verify(arrow).setTicksLived(40);
        when(world.getName()).thenReturn("nether");
        call(new EntityShootBowEvent(player, arrow, 0.5f));
        // Plain verify means exactly once overall, so this checks that the shot in "nether" set no
        // new velocity.
        verify(arrow).setVelocity(any());
    }

    @Test
    public void landingArrowBurstsFireworkOrLava() throws Exception {
        // Deep stubs make getFireworkMeta return one shared mock, so addEffect can be verified on
        // it.
        Firework firework = mock(Firework.class, RETURNS_DEEP_STUBS);
        when(world.spawn(any(), any())).thenReturn(firework);
        call(new ProjectileHitEvent(arrow));
        verify(world).playSound(any(), eq(Sound.BLOCK_FIRE_EXTINGUISH), eq(5f), eq(1f));
        verify(firework.getFireworkMeta()).addEffect(any());
        verify(firework).setFireworkMeta(any());
        verify(firework).detonate();
        verify(arrow).remove();
        plugin.effect = "lava";
        call(new ProjectileHitEvent(arrow));
        // Reset before verifying, so a failing check leaves the shared plugin in firework mode.
        plugin.effect = "firework";
        // times(10) counts LAVA particle calls from both hits together.
        verify(world, times(10)).spawnParticle(eq(Particle.LAVA), any(), eq(0), anyDouble(), anyDouble(), anyDouble(), anyDouble());
    }

    @Test
    public void projectileHurtClearsStuckArrows() throws Exception {
        CraftPlayer player = mock(CraftPlayer.class);
        EntityPlayer handle = new EntityPlayer();
        when(player.getHandle()).thenReturn(handle);
        // Slot 11 starts at 3, fall damage must leave it unchanged and projectile damage must set
        // it to 0.
        handle.getDataWatcher().values.put(11, 3);
        call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL));
        assertEquals(3, handle.getDataWatcher().values.get(11));
        call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.PROJECTILE));
        assertEquals(0, handle.getDataWatcher().values.get(11));
    }

    @Test
    public void blTogglesDebugAndReloads() throws Exception {
        bl("debug");
        // Sending the same argument twice turns debug on and then off, which leaves it as it was.
        verify(sender).sendMessage("Debug enabled");
        bl("debug");
        verify(sender).sendMessage("Debug disabled");
        Files.write(plugin.configFile.toPath(), "power: 7".getBytes());
        bl("reload");
        assertEquals(7, plugin.power);
        plugin.configFile.delete();
        // Restoring the bundled default and reloading gives later tests the default settings back.
        plugin.saveDefaultConfig();
        bl("reload");
    }
}
