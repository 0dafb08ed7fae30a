// Stand-in for Cloth Config's key Modifier: only none() is used.
package me.shedaniel.clothconfig2.api;

public final class Modifier {
    public static Modifier none() { return new Modifier(); }
}
