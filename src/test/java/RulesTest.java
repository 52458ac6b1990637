/*
 * Unit checks of static rule classes. Most of them touch process-wide state, such as Catalog's
 * lists, LanguageChecker.callCount and Resources' packs. A test resets the parts it depends on
 * before it starts, or puts them back in finally.
 */
import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class RulesTest {
    @Test
    public void dispatchKeepsHandlesByCode() {
        Handle h = new Handle();
        h.code = 7;
        h.value = 42;
        Dispatch.send(h);
        // Dispatch keeps the stored object itself, as assertSame shows, and unwrap gives back its
        // value.
        assertSame(h, Dispatch.wrap((short) 7));
        assertEquals(42, Dispatch.unwrap((short) 7));
    }

    @Test
    public void launcherKeepsRecordsById() {
        Record r = new Record(1, 2, 3);
        r.id = 9;
        Launcher.register(r);
        assertSame(r, Launcher.lookup((short) 9));
        // An id that was never registered gives null.
        assertNull(Launcher.lookup((short) 10));
    }

    @Test
    public void itemsLinkRelinkAndUnlink() {
        Registry four = new Registry(4);
        Catalog.registries.addElement(four);
        // The shared registry's key is 0 when lookup first creates it.
        int key = Registry.lookup().key;
        Item own = new Item(key, (byte) 0, "own", false);
        Item first = new Item(4, (byte) 1, "a", false);
        Item second = new Item(4, (byte) 2, "b", true);
        // No registry with key 5 has been added yet, so this item starts unlinked.
        Item lost = new Item(5, (byte) 3, "c", false);
        assertSame(Registry.lookup(), own.next);
        assertSame(four, first.next);
        assertNull(lost.next);

        Catalog.items.addElement(own);
        Catalog.items.addElement(first);
        Catalog.items.addElement(second);
        Catalog.items.addElement(lost);
        Registry five = new Registry(5);
        Catalog.registries.addElement(five);
        // Once five is added, relink gives lost its registry and leaves own on the shared one.
        Item.relink();
        assertSame(five, lost.next);
        assertSame(Registry.lookup(), own.next);

        // unlink(4) clears first's link but keeps second's, the item built with true.
        Item.unlink(4);
        assertNull(first.next);
        assertSame(four, second.next);
    }

    @Test
    public void filterStringMasksTheKeysFirstCharacter() {
        // A null key masks 'a' and "nopqrstuvwx" masks 'n', while "short" masks 'a', just as null
        // does.
        assertEquals("b.n.n.", Record.filterString("banana", null));
        assertEquals("ba.a.a", Record.filterString("banana", "nopqrstuvwx"));
        assertEquals("b.n.n.", Record.filterString("banana", "short"));
    }

    @Test
    public void languageCheckerClosesThePackFromTheSeventhCheck() throws IOException {
        // The shared packs are saved and fresh ones installed, because a check closes a stream;
        // finally puts the originals back.
        Resources.Pack first = Resources.first, second = Resources.second;
        Resources.first = new Resources.Pack("/lang0.txt");
        Resources.second = new Resources.Pack("/lang1.txt");
        try {
            // The static counter is reset, so the seventh check in this test is also the seventh
            // check overall.
            LanguageChecker.callCount = 0;
            LanguageChecker checker = new LanguageChecker();
            for (int i = 0; i < 6; i++) {
                checker.check();
            }
            // After six checks the first pack can still be read.
            assertTrue(Resources.first.read() >= 0);
            checker.check();
            try {
                Resources.first.read();
                fail("the pack of indLanguage 0 is closed");
            } catch (IOException expected) {
            }
            // Only the pack for indLanguage 0 is closed, and the second pack still reads.
            assertTrue(Resources.second.read() >= 0);
        } finally {
            Resources.first = first;
            Resources.second = second;
        }
    }

    @Test
    public void settingsLevelRules() {
        // The boundary asserts give valid levels as 0 to 15 and target levels as 23 to 25.
        assertTrue(level(0).isValidLevel());
        assertTrue(level(15).isValidLevel());
        assertFalse(level(16).isValidLevel());
        assertFalse(level(-1).isValidLevel());
        assertFalse(level(22).isTargetLevel());
        assertTrue(level(23).isTargetLevel());
        assertTrue(level(25).isTargetLevel());
        assertFalse(level(26).isTargetLevel());
    }

    static Settings level(int level) {
        // Only the level byte varies; every other constructor argument is zero, empty or true.
        return new Settings((short) 0, (byte) level, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, true);
    }
}
