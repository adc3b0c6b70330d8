// Stand-in for Forge's FMLEnvironment: CLIENT unless the host sets it.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {

    /**
     * Mutable here so tests can switch sides; in Forge it is final and set at launch.
     */
    public static Dist dist = Dist.CLIENT;
}
