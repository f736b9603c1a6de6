/*
 * Drives the stub server through typed lines. Before each test it writes a data.yml with four
 * packs, starts a fresh server, captures standard output, and joins Op as an operator and Al as a
 * plain player. run returns only what its own lines printed, and each test compares that output
 * with the expected text.
 */
package dalravex.resourcepackloader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.*;

class ResourcepackloaderTest {

    final Path data = Path.of("target/plugins/Resourcepackloader/data.yml");
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final String cmd = "cmd console loadresourcepack ", tab = "tab console loadresourcepack ";
    final String sent = "Al <- pack b, null, force false\n", ok = "console <- §a[rLoader] Command executed successfully.\n";

    @BeforeEach
    void start() throws Exception {
        Files.createDirectories(data.getParent());
        // Pack example is marked default, yet the expected join output and completions below only
        // ever show a, b and c.
        Files.writeString(data, "packs: {example: {url: e, default: true}, a: {url: a, prompt: p, force: true, default: true},"
                + " b: {url: b, default: false}, c: {url: c, default: true}}");
        Bukkit.start(new File("target/plugins"));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        run("join Op op", "join Al");
    }

    String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines)
            Bukkit.getServer().run(line);
        return out.toString("UTF-8");
    }

    @Test
    void firstStartWritesDefaultData() throws Exception {
        // Deleting the file makes DataManager take its copy path on the restart below.
        Files.delete(data);
        Bukkit.start(new File("target/plugins"));
        assertEquals(Files.readString(Path.of("src/main/resources/data.yml")), Files.readString(data));
    }

    @Test
    void joinSendsDefaultPacksAndStatusIsLogged() throws Exception {
        assertEquals("Bo <- pack a, p, force true\n[rLoader] Loading Resourcepack a for player Bo.\n"
                + "Bo <- pack c, null, force false\n[rLoader] Loading Resourcepack c for player Bo.\n", run("join Bo"));
        assertEquals("[rLoader] Resourcepack Status Changed. Player: Bo. Status: DECLINED.\n", run("status Bo DECLINED"));
    }

    @Test
    void commandSendsPackOrRefuses() throws Exception {
        // @everyone reaches Op and then Al, in join order, and @non-operators reaches only Al. The
        // unknown pack zz sends nothing but still reports success.
        assertEquals(sent + ok, run(cmd + "Al b"));
        assertEquals("Op <- pack b, null, force false\n" + sent + ok, run(cmd + "@everyone b"));
        assertEquals(sent + ok, run(cmd + "@non-operators b"));
        assertEquals(ok, run(cmd + "Al zz"));
        // Al is not an operator, so he is refused. Three arguments trigger the count error, and Bo
        // never joined in this test, so the target cannot be found.
        assertEquals("Al <- §c[rLoader] Not enough permissions.\nconsole <- §c[rLoader] You need to specify 2 arguments.\n"
                + "console <- §c[rLoader] Cant find your target.\n", run("cmd Al loadresourcepack Al b", cmd + "Al b b", cmd + "Bo b"));
    }

    @Test
    void tabCompletes() throws Exception {
        // The first argument offers both selectors and then the players in join order, and A
        // narrows this to Al. The second argument offers the pack names, and a non-operator gets
        // an empty list.
        assertEquals("[@everyone, @non-operators, Op, Al]\n[Al]\n[a, b, c]\n[b]\n[]\n",
                run(tab, tab + "A", tab + "Al ", tab + "Al b", "tab Al loadresourcepack "));
    }
}
