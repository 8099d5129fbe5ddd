// Stand-in for Minecraft's wrapped text line.
package net.minecraft;

public record class_5481(String text) {}
