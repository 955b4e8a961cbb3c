// Replacement for Cloth Config's AutoConfig: marks a config class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
