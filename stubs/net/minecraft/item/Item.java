// Stand-in for Minecraft 1.16.5's Item (SRG names): here only an identity for what an item stack holds.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public class Item implements IItemProvider {
	@Override
	public Item func_199767_j() {
		return this;
	}
}
