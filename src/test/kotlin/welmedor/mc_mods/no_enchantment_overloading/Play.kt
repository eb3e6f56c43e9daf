package welmedor.mc_mods.no_enchantment_overloading

import java.io.File
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import kotlin.io.path.createDirectories
import kotlin.io.path.writeText

/** Starts the stand-in game with the mod in [dir], as the README's start command does, and gives it [commands]. */
fun play(dir: Path, vararg commands: String, config: String? = null): String {
    config?.let { dir.resolve("config/no_enchantment_overloading").createDirectories().resolve("config.json").writeText(it) }
    val java = Path.of(System.getProperty("java.home"), "bin", "java").toString()
    val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.StandInLauncher")
        .directory(dir.toFile())
        .redirectError(File(dir.toFile(), "log.txt"))
        .start()
    process.outputStream.bufferedWriter().use { it.write(commands.joinToString("\n")) }
    val output = process.inputStream.bufferedReader().readText()
    check(process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0) { output + File(dir.toFile(), "log.txt").readText() }
    return output.substringAfter('\n')
}
