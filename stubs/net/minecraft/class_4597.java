// Stand-in for the game's vertex consumer provider: records each overlay drawn.
package net.minecraft;

public class class_4597 extends java.util.ArrayList<String> {
}
