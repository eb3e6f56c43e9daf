package welmedor.mc_mods.no_enchantment_overloading

import net.minecraft.class_1802
import net.minecraft.class_2960
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import welmedor.mc_mods.no_enchantment_overloading.config.EnchantmentWeights
import welmedor.mc_mods.no_enchantment_overloading.config.ItemCapacities

class TagRulesTest {
    @Test
    fun `items match by id, by material and by the empty tag, and the most specific entry wins`() {
        val capacities = ItemCapacities(
            "" to 1.0,
            "diamond" to 2.0,
            "minecraft:diamond_chestplate" to 3.0,
            "minecraft:diamond_sword diamond" to 4.0,
            "minecraft:netherite_sword unknown" to 5.0,
        )

        assertEquals(4.0, capacities[class_1802.field_8802])
        assertEquals(3.0, capacities[class_1802.field_8058])
        assertEquals(1.0, capacities[class_1802.field_22022])
        assertEquals(1.0, capacities[class_1802.field_8600])
    }

    @Test
    fun `enchantments match by id, by max level and by a range of max levels`() {
        val weights = EnchantmentWeights(
            "max_level_of_5" to listOf(5.0),
            "max_level_of_3..4" to listOf(3.0),
            "minecraft:unbreaking" to listOf(1.0),
            "max_level_of_x" to listOf(9.0),
        )
        fun enchantment(id: String) = class_7923.ENCHANTMENT.holder(class_2960.method_60654(id))

        assertEquals(listOf(5.0), weights[enchantment("sharpness")])
        assertEquals(listOf(3.0), weights[enchantment("protection")])
        assertEquals(listOf(1.0), weights[enchantment("unbreaking")])
        assertNull(weights[enchantment("mending")])
    }
}
