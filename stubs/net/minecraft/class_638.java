// Stand-in for Minecraft's client world: its time of day, dimension and tick rate.
package net.minecraft;

public final class class_638 {
    public long time;
    public boolean fixedTime;
    public float tickRate = 20f;

    public long method_8532() { return time; }

    public Dimension method_8597() { return new Dimension(fixedTime); }

    public TickManager method_54719() { return () -> tickRate; }

    public record Dimension(boolean comp_5219) {}

    public interface TickManager { float method_54748(); }
}
