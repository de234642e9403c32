// Stand-in for Minecraft's defaulted list.
package net.minecraft;

import java.util.*;

/**
 * Unlike the game's fixed-size list, this one still allows add and remove.
 */
public class class_2371<E> extends ArrayList<E> {
	private final E fallback;

	protected class_2371(int size, E fallback) { super(Collections.nCopies(size, fallback)); this.fallback = fallback; }

	public static <E> class_2371<E> method_10213(int size, E fallback) { return new class_2371<>(size, fallback); }
	public void clear() { replaceAll(e -> fallback); }
}
