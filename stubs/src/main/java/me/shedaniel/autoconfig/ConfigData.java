// Stand-in for Cloth Config's AutoConfig ConfigData.
package me.shedaniel.autoconfig;

/**
 * Lacks validatePostLoad, unlike AutoConfig's.
 */
public interface ConfigData {
}
