package welmedor.mc_mods.no_enchantment_overloading

import java.nio.file.Path
import kotlin.io.path.readText
import kotlin.io.path.writeText
import net.minecraft.class_1802
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import welmedor.mc_mods.no_enchantment_overloading.common.config.ConfigLoaderBuilder.Companion.withDefaultSerialization
import welmedor.mc_mods.no_enchantment_overloading.common.config.loadConfig
import welmedor.mc_mods.no_enchantment_overloading.config.Config

class ConfigTest {
    @TempDir
    lateinit var dir: Path

    private val errors = mutableListOf<String>()

    private fun load() = loadConfig<Config> {
        folderPath = dir
        withDefaultSerialization()
        logNormal = {}
        logError = { errors += it }
    }

    @Test
    fun `the first start writes the defaults and an invalid config is moved aside`() {
        val config = dir.resolve("config/no_enchantment_overloading/config.json")

        play(dir)
        val defaults = config.readText()
        assertTrue("\"max_level_of_5\"" in defaults)

        config.writeText("{ broken")
        play(dir)
        assertEquals("{ broken", config.resolveSibling("invalid_config.txt").readText())
        assertEquals(defaults, config.readText())
    }

    @Test
    fun `an edited config is read, used and written back normalised`() {
        dir.resolve("config.json").writeText("""{"itemCapacities": {" Minecraft:Diamond_Sword   ": 2.5}}""")

        assertEquals(2.5, load().itemCapacities[class_1802.field_8802])
        assertTrue("\"minecraft:diamond_sword\": 2.5" in dir.resolve("config.json").readText())
    }

    @Test
    fun `bad JSON and a negative capacity are logged, moved aside, and the defaults are used`() {
        for ((text, error) in listOf("{ broken" to "Invalid config syntax", """{"itemCapacities": {"diamond": -1}}""" to "Invalid config value")) {
            errors.clear()
            dir.resolve("config.json").writeText(text)

            assertEquals(8.0, load().itemCapacities[class_1802.field_8802])
            assertTrue(errors.first().startsWith(error), errors.toString())
            assertEquals(text, dir.resolve("invalid_config.txt").readText())
        }
    }
}
