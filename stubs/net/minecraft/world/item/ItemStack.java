// Stand-in for Minecraft's ItemStack; max damage 0 means no durability.
package net.minecraft.world.item;

public record ItemStack(String item, int maxDamage, int damage) {

    public static final ItemStack EMPTY = new ItemStack("air", 0, 0);

    /**
     * Identity only; Minecraft's also counts air or zero-count stacks as empty.
     */
    public boolean isEmpty() {
        return this == EMPTY;
    }

    public boolean isDamageableItem() {
        return maxDamage > 0;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }

    @Override
    public String toString() {
        return item;
    }
}
