/*
 * Runs the mod's features against the stub game classes and checks what comes out. JUnit builds a
 * fresh instance for each test, so each test gets its own world and server player, whose equipment
 * attachment starts with 2 rings in slot 0 and 5 in slot 4. The registries, key bindings and
 * client singleton are static, so they are shared across tests. Pressing G is queued on the key
 * binding and handled in a client tick, after which tests read both the client's screen and the
 * server player's open handler.
 */
package lol;

import static lol.LolMod.LOL_EQUIPMENT;
import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;
import java.util.*;
import lol.client.screen.LolEquipmentScreen;
import lol.inventory.LolEquipmentInventory;
import lol.network.LolNetworking.OpenEquipmentPayload;
import lol.screen.LolEquipmentScreenHandler;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The mod's features through the stand-in game. */
class LolModTest {
	/**
	 * The three items differ only by namespace; the rules test shows equipment slots take RING and
	 * refuse OWN and STICK.
	 */
	static final class_1792 RING = item("lol_e"), OWN = item("lol"), STICK = item("minecraft");
	final class_3218 world = new class_3218();
	final class_3222 player = new class_3222(world);
	/**
	 * Created through the attachment's initializer; the handler opened by G must wrap this same
	 * object, which the G test checks by identity.
	 */
	final LolEquipmentInventory inv = player.getAttachedOrCreate(LOL_EQUIPMENT);
	/**
	 * A singleton, so its player, connection and screen carry over between tests unless the
	 * constructor or a test resets them.
	 */
	final class_310 client = class_310.method_1551();

	static class_1792 item(String namespace) {
		// Every item gets the path x, so RING's id is lol_e:x, the string the saved-data test
		// decodes.
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(namespace, "x"), new class_1792());
	}

	LolModTest() throws Exception {
		// Runs only once per JVM; its own client player and connection are replaced just below by
		// this test's.
		Launcher.boot();
		client.field_1724 = new class_1657();
		// The G key reaches the server through this connection; with it null, nothing is opened.
		client.connection = player;
		inv.method_5447(0, new class_1799(RING, 2));
		inv.method_5447(4, new class_1799(RING, 5));
	}

	static int count(class_1263 inventory, int slot) { return inventory.method_5438(slot).method_7947(); }

	/**
	 * Queues one press on every binding for G; the tick's end listeners consume it, and the method
	 * returns whatever screen the client shows afterwards.
	 */
	class_465<?> pressG() {
		class_304.press('G');
		client.tick();
		return client.field_1755;
	}

	@Test
	void bootRegistersWhatTheGameLooksUp() {
		assertSame(LolMod.LOL_EQUIPMENT_SCREEN_HANDLER, class_7923.field_41187.method_10223(LolMod.id("lol_equipment")));
		assertTrue(AttachmentRegistry.TYPES.get(LolMod.id("equipment")).copyOnDeath());
		assertNotNull(PayloadTypeRegistry.playS2C().codecs.get(OpenEquipmentPayload.TYPE));
		assertTrue(class_304.REGISTERED.stream().anyMatch(b -> b.key == 'G' && b.translationKey.equals("key.lol.open_equipment")));
	}

	@Test
	void gOpensTheScreenOverThePlayersEquipmentAndGClosesIt() {
		assertInstanceOf(LolEquipmentScreen.class, pressG());
		// Equipment slots are added before player slots, so handler slot 0 is equipment slot 0.
		assertSame(inv, player.field_7512.field_7761.get(0).field_7871);
		assertNull(pressG());
		assertNull(player.field_7512);
		// Outside a world nothing is sent.
		client.connection = null;
		pressG();
		client.connection = player;
		// With no client player the key opens nothing either, even though the connection is
		// restored.
		client.field_1724 = null;
		assertNull(pressG());
		assertNull(player.field_7512);
	}

	@Test
	void aFrameHasThePanelCellsLabelsAndButtonAndGClosesIt() {
		var screen = pressG();
		var context = new class_332(client.width, client.height);
		screen.method_25394(context, 0, 0, 0);
		int x = screen.field_2776, y = screen.field_2800;
		// The second pixel is the centre of the first equipment cell: slot 0 sits at (61, 16), and
		// 8 more lands inside its 18-pixel cell.
		assertEquals(0xFF808080, context.image.getRGB(x + 1, y + 1));
		assertEquals(0xFF404040, context.image.getRGB(x + 61 + 8, y + 16 + 8));
		assertEquals(new class_4185(class_2561.method_43470("lol"), x + 68, y - 22, 40, 20), screen.children.get(0));
		assertTrue(screen.method_25404(new class_11908('G')));
		assertNull(client.field_1755);
	}

	@Test
	void equipmentRulesShiftClickAndInventoryMethods() {
		var handler = new LolEquipmentScreenHandler(1, player.field_7514, inv);
		class_1735 slot = handler.field_7761.get(3);
		// An empty stack is accepted as well, so a slot can always be emptied.
		assertTrue(slot.method_7680(new class_1799(RING, 1)) && slot.method_7680(class_1799.field_8037));
		assertFalse(slot.method_7680(new class_1799(OWN, 1)) || slot.method_7680(new class_1799(STICK, 1)));
		// Handler slots 6 and 7 are player slots 9 and 10; equipment goes back to the hotbar's end.
		player.field_7514.method_5447(9, new class_1799(RING, 3));
		player.field_7514.method_5447(10, new class_1799(STICK, 1));
		// Trace: handler 6 is player slot (0 + 9) % 36 = 9, and its 3 rings merge onto the 2 in
		// equipment slot 0, giving 5. The stick at handler 7 fits no equipment slot, so it stays.
		// Handler 4 holds 5 rings and searches from the last handler slot, 41, which is player
		// slot (35 + 9) % 36 = 8, empty, so all 5 land there.
		handler.method_7601(player, 6);
		handler.method_7601(player, 7);
		handler.method_7601(player, 4);
		assertEquals(List.of(5, 0, 1, 0, 5), List.of(count(inv, 0), count(player.field_7514, 9), count(player.field_7514, 10), count(inv, 4), count(player.field_7514, 8)));
		// Set caps; split, take, clear empty.
		inv.method_5447(2, new class_1799(RING, 150));
		// List.of evaluates its arguments left to right, so this is a sequence: 150 is stored as
		// 99, a split of 10 leaves 89, removal returns those 89, and the slot then reads 0.
		assertEquals(List.of(99, 10, 89, 0), List.of(count(inv, 2), inv.method_5434(2, 10).method_7947(), inv.method_5441(2).method_7947(), count(inv, 2)));
		inv.method_5448();
		assertTrue(inv.method_5442());
	}

	@Test
	void equipmentIsSavedAndLoadedWithThePlayer() {
		var loaded = new class_3222(world);
		// Round trip through the entity's save map into a new player, which has no equipment until
		// the load.
		loaded.method_5651(player.method_5647());
		var saved = loaded.getAttached(LOL_EQUIPMENT);
		// Only the two stacks set in the constructor survive; the other four slots load as empty.
		assertEquals(List.of(2, 0, 0, 0, 5, 0), List.of(0, 1, 2, 3, 4, 5).stream().map(i -> count(saved, i)).toList());
		assertSame(RING, saved.method_5438(4).method_7909());
		// Of seven saved entries only the first six are read.
		var ring = Map.of("id", "lol_e:x", "count", 1);
		assertEquals(1, count(LolEquipmentInventory.CODEC.decode(Map.of("items", Collections.nCopies(7, ring))), 5));
	}

	@Test
	void deathWithoutKeepInventoryDropsTheEquipmentAndClearsIt() {
		// A non-player drops none.
		var mob = new class_1309();
		mob.getAttachedOrCreate(LOL_EQUIPMENT).method_5447(0, new class_1799(RING, 1));
		mob.method_16080(world, new class_1282());
		var respawned = player.respawn(false);
		assertEquals(List.of(2, 5), world.drops.stream().map(class_1799::method_7947).toList());
		// respawn(false) runs the death step before copying attachments, so the copied inventory
		// being empty shows the 2 and 5 left it as drops, while the mob added none.
		assertTrue(respawned.getAttached(LOL_EQUIPMENT).method_5442());
	}

	@Test
	void keepInventoryOrADimensionChangeKeepsTheEquipment() {
		// A dimension change copies every attachment without a death, so nothing drops here.
		var moved = player.respawn(true);
		// The respawned player shares this world, so the rule also covers the death on the next
		// line.
		world.method_64395().values.put(class_1928.field_19389, true);
		assertEquals(5, count(moved.respawn(false).getAttached(LOL_EQUIPMENT), 4));
		assertTrue(world.drops.isEmpty());
	}
}
