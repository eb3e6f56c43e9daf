package welmedor.mc_mods.no_enchantment_overloading

import java.nio.file.Path
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class GameTest {
    @TempDir
    lateinit var dir: Path

    private fun lines(vararg lines: String) = lines.joinToString("\n", postfix = "\n")

    @Test
    fun `give caps the enchantments to the item's capacity`() {
        assertEquals(
            lines("minecraft:diamond_sword", "  minecraft:protection 4", "  minecraft:sharpness 5", "  minecraft:unbreaking 2", "  Enchantment weight: 8.0 / 8.0"),
            play(dir, "give minecraft:diamond_sword minecraft:sharpness=5 minecraft:unbreaking=3 minecraft:protection=4"),
        )
    }

    @Test
    fun `the anvil keeps the second slot's enchantments first`() {
        assertEquals(
            lines("minecraft:iron_pickaxe", "  minecraft:protection 4", "  minecraft:sharpness 3", "  minecraft:unbreaking 1", "  Enchantment weight: 5.8 / 6.0"),
            play(dir, "anvil minecraft:iron_pickaxe minecraft:sharpness=5 minecraft:protection=4 + minecraft:enchanted_book minecraft:unbreaking=1"),
        )
    }

    @Test
    fun `smithing caps the upgrade to the netherite capacity`() {
        assertEquals(
            lines("minecraft:netherite_chestplate", "  minecraft:protection 4", "  minecraft:unbreaking 1", "  Enchantment weight: 4.0 / 4.0"),
            play(dir, "smith minecraft:diamond_chestplate minecraft:protection=4 minecraft:unbreaking=3", config = """{"itemCapacities": {"diamond": 8, "netherite": 4}}"""),
        )
    }

    @Test
    fun `the enchanting table's enchantments are capped`() {
        assertTrue("  Enchantment weight: 8.0 / 8.0\n" in play(dir, "enchant minecraft:diamond_sword 30"))
    }

    @Test
    fun `tools and armour show weight and capacity, plain items nothing`() {
        assertEquals(
            lines("minecraft:diamond_chestplate", "  Enchantment weight: 0.0 / 8.0", "minecraft:stick", "  minecraft:sharpness 5"),
            play(dir, "give minecraft:diamond_chestplate", "give minecraft:stick minecraft:sharpness=5"),
        )
    }

    @Test
    fun `an enchanted book shows its weight`() {
        assertEquals(
            lines("minecraft:enchanted_book", "  minecraft:sharpness 5", "  Enchantment weight: 3.0"),
            play(dir, "give minecraft:enchanted_book minecraft:sharpness=5"),
        )
    }

    @Test
    fun `cap prefers prioritised enchantments, then curses, then weight, then the smallest reduction`() {
        val output = play(
            dir,
            "anvil minecraft:diamond_sword minecraft:vanishing_curse=1 + minecraft:enchanted_book minecraft:sharpness=4",
            "give minecraft:diamond_sword minecraft:sharpness=4 minecraft:vanishing_curse=1",
            "give minecraft:diamond_sword minecraft:sharpness=3 minecraft:unbreaking=3",
            config = RULES,
        )
        assertEquals(
            lines(
                "minecraft:diamond_sword", "  minecraft:sharpness 4", "  Enchantment weight: 4.0 / 4.0",
                "minecraft:diamond_sword", "  minecraft:vanishing_curse 1", "  Enchantment weight: 3.5 / 4.0",
                "minecraft:diamond_sword", "  minecraft:sharpness 2", "  minecraft:unbreaking 2", "  Enchantment weight: 4.0 / 4.0",
            ),
            output,
        )
    }

    @Test
    fun `weights are 1-based, a missing level weighs 0 and a treasure matched by max level weighs negatively`() {
        val output = play(dir, "give minecraft:enchanted_book minecraft:protection=3 minecraft:unbreaking=1", "give minecraft:enchanted_book minecraft:mending=1", config = RULES)
        assertTrue("  Enchantment weight: 1.0\n" in output)
        assertTrue("  Enchantment weight: -2.0\n" in output)
    }


    private companion object {
        const val RULES = """{
            "itemCapacities": {"": 4.0},
            "enchantmentWeights": {
                "minecraft:sharpness": [1, 2, 3, 4, 5],
                "minecraft:unbreaking": [1, 2, 3],
                "minecraft:vanishing_curse": [3.5],
                "minecraft:protection": [1.0],
                "max_level_of_1": [2.0]
            }
        }"""
    }
}
