// Stand-in for the game's sprite.
package net.minecraft;

public class class_1058 {
}
