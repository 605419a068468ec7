package com.melmevel.offset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;
import net.minecraft.class_759;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OffsetModTest {
	/**
	 * The stub loader puts this under the game.dir property, or the working directory when that is
	 * unset; several tests delete or overwrite the file directly.
	 */
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("swidgets-offset-mod.json");
	private static final MelmevelOffsetConfig CONFIG = SwidgetsOffsetModClient.CONFIG;
	/**
	 * Expected text for a category at its defaults (disabled, all three offsets zero), in the
	 * format that saved() builds.
	 */
	private static final String OFF = "false 0.0 0.0 0.0";

	private final class_310 client = new class_310();
	private final class_433 menu = new class_433();

	@BeforeEach
	void openMenu() {
		// CONFIG is static, so without this reset the values set by one test would carry into the
		// next.
		CONFIG.resetAll();
		this.client.method_1507(this.menu);
	}

	/**
	 * Matches the full label, so a renamed label fails here with NoSuchElementException from
	 * orElseThrow; several tests call this only to assert that a label exists.
	 */
	private class_339 widget(String text) {
		return this.client.field_1755.method_25396().stream().filter(w -> w.method_25369().getString().equals(text)).findFirst().orElseThrow();
	}

	private void press(String text) {
		((class_4185) widget(text)).method_25306();
	}

	/**
	 * Goes through load() instead of reading CONFIG, so the result is what load returns, not the
	 * in-memory object that the screen edits.
	 */
	private static String saved(OffsetCategory category) {
		OffsetValue value = MelmevelOffsetConfig.load().get(category);
		return value.enabled + " " + value.x + " " + value.y + " " + value.z;
	}

	@Test
	void startUpWritesEveryCategory() throws Exception {
		// Files.delete throws when the file is absent, so this test needs the file to have been
		// written earlier in the run.
		Files.delete(FILE);
		new SwidgetsOffsetModClient().onInitializeClient();
		assertEquals("[FIRE, SHIELD, HAND, WEAPON, TOTEM]", JsonParser.parseString(Files.readString(FILE)).getAsJsonObject().getAsJsonObject("offsets").keySet().toString());
	}

	@Test
	void loadGivesDefaultsWhereTheFileHasNone() throws Exception {
		// Three inputs: empty text, broken JSON, and SHIELD given in part with HAND null. Only the
		// third gives a non-default SHIELD: enabled true, x 1.5, and the missing y and z at 0.0. A
		// null HAND and an absent FIRE both give defaults.
		for (String text : new String[] {"", "{not json", "{\"offsets\":{\"SHIELD\":{\"enabled\":true,\"x\":1.5},\"HAND\":null}}"}) {
			Files.writeString(FILE, text);
			assertEquals(text.contains("1.5") ? "true 1.5 0.0 0.0" : OFF, saved(OffsetCategory.SHIELD), text);
			assertEquals(OFF, saved(OffsetCategory.HAND), text);
			assertEquals(OFF, saved(OffsetCategory.FIRE), text);
		}
		// A missing file must also give defaults, not an exception.
		Files.delete(FILE);
		assertEquals(OFF, saved(OffsetCategory.FIRE));
	}

	@Test
	void pauseMenuButtonOpensScreen() {
		class_339 button = widget("Item Offsets...");
		// Position on the 854 by 480 window that method_1507 sizes every screen to.
		assertEquals(List.of(325, 454), List.of(button.field_22760, button.field_22761));
		press("Item Offsets...");
		class_332 context = new class_332();
		this.client.field_1755.method_25394(context, 0, 0, 0);
		// The whole render output is compared: the title is centred at x 427 (half of 854), and a
		// one-pixel fill from y 124 to 125 spans x 247 to 607 between the two headings.
		assertEquals(List.of("centred text \"Held Item Offsets\" at 427, 16", "text \"Toggles\" at 247, 32", "fill 247, 124 to 607, 125", "text \"Offsets\" at 247, 134"), context);
	}

	@Test
	void toggleFlipsAndSaves() {
		press("Item Offsets...");
		// The toggle's own label changes with its state, so the second press finds the same button
		// by its new "On" text.
		press("Shield Offset: Off");
		assertEquals("true 0.0 0.0 0.0", saved(OffsetCategory.SHIELD));
		press("Shield Offset: On");
		assertEquals(OFF, saved(OffsetCategory.SHIELD));
	}

	@Test
	void sliderSetsOffsetAndSaves() {
		// Set before the screen opens, so the Z slider is built showing 0.50. Index 19 picks it by
		// position, so this depends on the screen's widget order.
		CONFIG.get(OffsetCategory.TOTEM).z = 0.5F;
		press("Item Offsets...");
		assertEquals("Z: 0.50", this.client.field_1755.method_25396().get(19).method_25369().getString());
		class_357 slider = (class_357) widget("Totem Offset X: 0.00");
		// Setting the slider to 0.25 must relabel it as X -1.00 and save x -1.0. The z value of
		// 0.5 and enabled false stay as they were.
		slider.method_25347(0.25);
		widget("Totem Offset X: -1.00");
		assertEquals("false -1.0 0.0 0.5", saved(OffsetCategory.TOTEM));
	}

	@Test
	void resetClearsAndRebuilds() {
		press("Item Offsets...");
		press("Fire Offset: Off");
		((class_357) widget("Y: 0.00")).method_25347(1.0);
		press("Reset");
		assertEquals(OFF, saved(OffsetCategory.FIRE));
		widget("Fire Offset: Off");
		// After Reset the widgets must be rebuilt at zero: 15 labels end in ": 0.00", three axes
		// for each of the five categories.
		assertEquals(15, this.client.field_1755.method_25396().stream().filter(w -> w.method_25369().getString().endsWith(": 0.00")).count());
	}

	@Test
	void doneReturnsToPauseMenu() {
		press("Item Offsets...");
		press("Done");
		// Done must bring back the same pause menu object, not a new one.
		assertSame(this.menu, this.client.field_1755);
	}

	@Test
	void heldItemShiftsByItsOwnCategory() {
		CONFIG.get(OffsetCategory.SHIELD).enabled = true;
		CONFIG.get(OffsetCategory.SHIELD).x = 1.0F;
		// WEAPON gets y 2 but stays disabled, so the sword is expected unshifted while the enabled
		// SHIELD moves by x 1.
		CONFIG.get(OffsetCategory.WEAPON).y = 2.0F;
		class_11659 queue = new class_11659();
		// Both calls share one matrix stack. The sword's zero reading therefore also shows that
		// the shield's shift did not leak past the renderer's pop.
		class_4587 matrices = new class_4587();
		new class_759().method_3228(null, 0, 0, class_1268.field_5808, 0, new class_1799(class_1802.field_8255), 0, matrices, queue, 0);
		new class_759().method_3228(null, 0, 0, class_1268.field_5810, 0, new class_1799(class_1802.field_8802), 0, matrices, queue, 0);
		assertEquals(List.of("shield in field_5808 at 1.00, 0.00, 0.00", "diamond_sword in field_5810 at 0.00, 0.00, 0.00"), queue);
	}

	@Test
	void matcherRules() {
		class_1799 shield = new class_1799(class_1802.field_8255);
		class_1799 totem = new class_1799(class_1802.field_8288);
		shield.method_57379(class_9334.field_55878, null);
		// Each stack carries a weapon component, yet the item itself decides: the shield stays
		// SHIELD and the totem stays TOTEM.
		totem.method_57379(class_9334.field_63631, null);
		List<class_1799> stacks = List.of(class_1799.field_8037, shield, totem, new class_1799(class_1802.field_8802),
			new class_1799(class_1802.field_8547), new class_1799(class_1802.field_49814), new class_1799(class_1802.field_8600));
		// The empty stack and the plain stick give HAND, and each of the three weapon components
		// gives WEAPON.
		assertEquals("[HAND, SHIELD, TOTEM, WEAPON, WEAPON, WEAPON, HAND]", stacks.stream().map(OffsetMatcher::categoryFor).toList().toString());
	}

	@Test
	void fireOverlayShiftsOnlyWhileFireIsOn() {
		// z is set while FIRE is still disabled, so the first draw must stay at zero; the second
		// draw, after enabling, shows -0.50.
		CONFIG.get(OffsetCategory.FIRE).z = -0.5F;
		class_4597 drawn = new class_4597();
		class_4603.method_23070(new class_4587(), drawn, null);
		CONFIG.get(OffsetCategory.FIRE).enabled = true;
		class_4603.method_23070(new class_4587(), drawn, null);
		assertEquals(List.of("fire overlay at 0.00, 0.00, 0.00", "fire overlay at 0.00, 0.00, -0.50"), drawn);
	}
}
