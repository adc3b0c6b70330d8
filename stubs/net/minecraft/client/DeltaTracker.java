// Stand-in for Minecraft's DeltaTracker; nothing reads it.
package net.minecraft.client;

public final class DeltaTracker {
}
