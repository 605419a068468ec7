// Stand-in for the game's render command queue: records each item drawn.
package net.minecraft;

public class class_11659 extends java.util.ArrayList<String> {
}
