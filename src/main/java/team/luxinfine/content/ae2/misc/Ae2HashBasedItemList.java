/*
 * Item list for AE2 backed by a single HashMap from stack to its merged record, so each lookup or
 * merge is one hash probe. Each add method stores a copy of a stack seen for the first time and
 * otherwise folds the new amounts into the stored record. Iteration, getFirstItem and writeToNBT
 * go through MeaningfulItemIterator, and isEmpty drops records that are not meaningful, while size
 * counts every record. Fuzzy search is not supported.
 */
package team.luxinfine.content.ae2.misc;

import appeng.api.config.FuzzyMode;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IItemList;
import appeng.util.item.AEItemStack;
import appeng.util.item.MeaningfulItemIterator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class Ae2HashBasedItemList implements IItemList<IAEItemStack> {
	/**
	 * Key and value of a new entry are the same copy; later merges change only that record, never
	 * the stack passed in.
	 */
	private final Map<IAEItemStack, IAEItemStack> records;

	public Ae2HashBasedItemList() {
		records = new HashMap<>();
	}

	public Ae2HashBasedItemList(int cap) {
		// Capacity cap + 1 with load factor 1 holds cap entries without the map resizing.
		records = new HashMap<>(cap + 1, 1);
	}

	public void readFromNBT(NBTTagList tags) {
		// Reading replaces the current contents rather than merging into them.
		clear();
		for (int i = 0; i < tags.func_74745_c(); i++)
			add(AEItemStack.loadItemStackFromNBT(tags.func_150305_b(i)));
	}

	public NBTTagList writeToNBT() {
		NBTTagList tags = new NBTTagList();
		for (IAEItemStack stack : this)
			tags.func_74742_a(AEUtils.writeToNBT(new NBTTagCompound(), stack, true));
		return tags;
	}

	@Override
	public void add(final IAEItemStack option) {
		if (option == null)
			return;
		records.compute(option, (key, value) -> {
			if (value != null) {
				// The incoming stack is merged into the stored record with value.add; option
				// itself is never kept.
				value.add(key);
				return value;
			} else {
				return key.copy();
			}
		});
	}

	@Override
	public IAEItemStack findPrecise(final IAEItemStack itemStack) {
		if (itemStack == null)
			return null;
		return records.get(itemStack);
	}

	@Override
	public Collection<IAEItemStack> findFuzzy(IAEItemStack filter, FuzzyMode fuzzy) {
		// Callers must not use fuzzy search on this list.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isEmpty() {
		if (records.isEmpty())
			return true;
		// Records that are not meaningful, found before the first meaningful one, are removed as a
		// side effect.
		for (Iterator<IAEItemStack> values = records.values().iterator(); values.hasNext(); ) {
			if (values.next().isMeaningful())
				return false;
			values.remove();
		}
		return true;
	}

	@Override
	public void addStorage(final IAEItemStack option) {
		if (option == null)
			return;
		records.compute(option, (key, value) -> {
			if (value != null) {
				// Only the size grows; the existing record's craftable and requestable state stay
				// as they were.
				value.incStackSize(key.getStackSize());
				return value;
			} else {
				return key.copy();
			}
		});
	}

	@Override
	public void addCrafting(final IAEItemStack option) {
		if (option == null)
			return;
		records.compute(option, (key, value) -> {
			if (value != null) {
				value.setCraftable(true);
				return value;
			} else {
				value = key.copy();
				// A new craftable entry has size 0, so it counts only through its craftable flag.
				value.setStackSize(0L);
				value.setCraftable(true);
				return value;
			}
		});
	}

	@Override
	public void addRequestable(final IAEItemStack option) {
		if (option == null)
			return;
		records.compute(option, (key, value) -> {
			if (value != null) {
				// Example: a stored requestable count of 5 plus an incoming 3 gives 8.
				value.setCountRequestable(value.getCountRequestable() + key.getCountRequestable());
				return value;
			} else {
				value = key.copy();
				value.setStackSize(0L);
				value.setCraftable(false);
				value.setCountRequestable(key.getCountRequestable());
				return value;
			}
		});
	}

	@Override
	public IAEItemStack getFirstItem() {
		for (IAEItemStack stackType : this)
			return stackType;
		return null;
	}

	@Override
	public int size() {
		// Counts every record, including ones the iterator would skip.
		return records.size();
	}

	@Nonnull
	@Override
	public Iterator<IAEItemStack> iterator() {
		return new MeaningfulItemIterator(records.values().iterator());
	}

	@Override
	public void resetStatus() {
		records.values().forEach(IAEStack::reset);
	}

	public void clear() {
		records.clear();
	}

}
