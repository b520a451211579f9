// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

/**
 * Carries no registry key, unlike Forge's.
 */
public class RegisterEvent {
}
