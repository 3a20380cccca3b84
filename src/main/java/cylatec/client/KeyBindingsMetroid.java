/*
 * Creates the suit's key bindings with default keys and registers each with ClientRegistry under
 * the key.categories.mc3 category. KeyBindingHandlerMetroid reads these public static fields on
 * every key event, so init has to run before that handler receives events. Until init runs, the
 * fields are null.
 */
package cylatec.client;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyBindingsMetroid
{
    public static KeyBinding hypermode;
    public static KeyBinding powerbeam;
    public static KeyBinding wavebeam;
    public static KeyBinding icebeam;
    public static KeyBinding plasmabeam;
    public static KeyBinding visorhud;
    public static KeyBinding missile;
    public static KeyBinding logBook;
    public static KeyBinding morphball;
    public static KeyBinding visorswitch;
    public static KeyBinding lockon;
    
    public static KeyBinding xplus;
    public static KeyBinding xminus;
    public static KeyBinding yplus;
    public static KeyBinding yminus;
    public static KeyBinding zplus;
    public static KeyBinding zminus;
    
    public static KeyBinding xtplus;
    public static KeyBinding xtminus;
    public static KeyBinding ytplus;
    public static KeyBinding ytminus;
    public static KeyBinding ztplus;
    public static KeyBinding ztminus;

    /**
     * Builds the eleven bindings KeyBindingHandlerMetroid reads. Each name string is a translation
     * key, and each Keyboard constant is only a default that players can rebind. The defaults I,
     * L, K and J serve the power, wave, ice and plasma beams, and they also pick visors while
     * visorswitch, default C, is active.
     */
    public static void init()
    {
        hypermode = new KeyBinding("key.hypermode", Keyboard.KEY_R, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(hypermode);
        powerbeam = new KeyBinding("key.powerbeam", Keyboard.KEY_I, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(powerbeam);
        wavebeam = new KeyBinding("key.wavebeam", Keyboard.KEY_L, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(wavebeam);
        icebeam = new KeyBinding("key.icebeam", Keyboard.KEY_K, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(icebeam);
        plasmabeam = new KeyBinding("key.plasmabeam", Keyboard.KEY_J, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(plasmabeam);
        visorhud = new KeyBinding("key.visorhud", Keyboard.KEY_X, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(visorhud);
        missile = new KeyBinding("key.missile", Keyboard.KEY_F, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(missile);
        logBook = new KeyBinding("key.logbook", Keyboard.KEY_B, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(logBook);
        morphball = new KeyBinding("key.morphball", Keyboard.KEY_Z, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(morphball);
        visorswitch = new KeyBinding("key.visorswitch", Keyboard.KEY_C, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(visorswitch);
        lockon = new KeyBinding("key.lockon", Keyboard.KEY_V, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(lockon);
    }
}
