// The game's part of a run, started through the loader stand-in: opens the pause menu, presses the
// mod's button, prints the offset screen, then draws held items and the fire overlay.
package example;

import java.util.List;

import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;
import net.minecraft.class_759;

public class Main {
	public static void main(String[] args) {
		class_310 client = new class_310();
		client.method_1507(new class_433());
		List<class_339> menu = client.field_1755.method_25396();
		// Assumes the mod's button is the last widget, after the menu's own Back to Game; the cast
		// fails if the last widget is not a class_4185.
		class_4185 button = (class_4185) menu.get(menu.size() - 1);
		System.out.println("pause menu button \"" + button.method_25369().getString() + "\" at " + button.field_22760 + ", " + button.field_22761);
		// Pressing runs the button's consumer. The screen it opens is read back from field_1755
		// rather than kept here.
		button.method_25306();
		class_332 context = new class_332();
		// The context only records what is drawn, so printing it lists the texts and fills with
		// their coordinates; mouse and delta are passed as zero.
		client.field_1755.method_25394(context, 0, 0, 0);
		context.forEach(System.out::println);
		client.field_1755.method_25396().forEach(widget -> System.out.println("widget \"" + widget.method_25369().getString() + "\""));

		class_11659 queue = new class_11659();
		for (class_1268 hand : class_1268.values()) {
			for (class_1792 item : List.of(class_1802.field_8255, class_1802.field_8288, class_1802.field_8802, class_1802.field_8600, class_1802.field_8162)) {
				// A new renderer and a new matrix stack for each of the two hands and five items
				// (shield, totem, sword, stick, air), so one draw's translation never carries into
				// the next.
				new class_759().method_3228(null, 0, 0, hand, 0, new class_1799(item), 0, new class_4587(), queue, 0);
			}
		}
		queue.forEach(System.out::println);
		class_4597 vertexConsumers = new class_4597();
		// Drawn once with a fresh matrix stack and no sprite; the stub records only the
		// translation at draw time.
		class_4603.method_23070(new class_4587(), vertexConsumers, null);
		vertexConsumers.forEach(System.out::println);
	}
}
