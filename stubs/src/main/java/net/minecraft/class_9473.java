// Stand-in for Minecraft's ComponentsAccess.
package net.minecraft;

public interface class_9473 {
}
