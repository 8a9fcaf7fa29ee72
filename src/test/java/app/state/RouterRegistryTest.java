/*
 * Exercises the shared RouterRegistry: registering, looking up, listing and removing
 * configurations, the checks that reject incomplete maps, and how attach installs settings,
 * notifies the tracker and resets the context.
 */
package app.state;

import static org.junit.Assert.*;

import j.s.*;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class RouterRegistryTest
{

    @After
    public void clearRegistry()
    {
        // The registry is the static one from RouterContext, so without clearing configs, names
        // registered here would leak into later tests.
        registry.configs.clear();
    }

    @Test
    public void registersLooksUpListsAndRemovesConfigurations()
    {
        Map plain = registry.createDefaults();
        registry.register("plain", plain);
        Map full = registry.createDefaults();
        // Anonymous implementations give distinct instances that assertSame can tell apart from
        // any defaults.
        I handler = new I() {};
        iK calculator = new iK() {};
        full.put(I.class, handler);
        full.put(iK.class, calculator);
        registry.register("full", full);

        // lookup returns the exact registered instance.
        assertSame(plain.get(Aj.class), registry.lookup("plain", Aj.class));
        assertSame(plain.get(sz.class), registry.lookup("plain", sz.class));
        assertSame(handler, registry.lookup("full", I.class));
        assertSame(calculator, registry.lookup("full", iK.class));
        // Null is returned for an unknown name, a class that is not a component key, a component
        // the defaults lack (I), and "DEFAULT", which is not a registered key.
        assertNull(registry.lookup("unknown", Aj.class));
        assertNull(registry.lookup("full", String.class));
        assertNull(registry.lookup("plain", I.class));
        assertNull(registry.lookup("DEFAULT", Aj.class));

        Map onlyPathCalculator = new HashMap();
        onlyPathCalculator.put(sz.class, new DefaultPathCalculator());
        try
        {
            // An empty map fails on the path calculator first.
            registry.register("empty", new HashMap());
            fail();
        }
        catch(IllegalArgumentException e)
        {
            assertEquals("Need PathCalculator instance!", e.getMessage());
        }
        try
        {
            // A map holding only sz passes that check and fails next with the BendHandler message,
            // so sz is checked first.
            registry.register("onlyPathCalculator", onlyPathCalculator);
            fail();
        }
        catch(IllegalArgumentException e)
        {
            assertEquals("Need BendHandler instance!", e.getMessage());
        }
        // Failed registrations leave no key behind.
        assertEquals(new HashSet(Arrays.asList("plain", "full")), registry.getKeys());

        registry.register("full", plain);
        assertNull(registry.lookup("full", I.class));
        registry.remove("full");
        // Removing a name that is absent throws nothing.
        registry.remove("absent");
        assertEquals(Collections.singleton("plain"), registry.getKeys());
    }

    @Test
    public void attachInstallsSettingsTellsTrackerThenResets()
    {
        // Final locals and a one-element array let the lambda see the context and count its calls.
        final RouterContext context = new RouterContext();
        final int[] calls = new int[1];
        Map map = registry.createDefaults();
        map.put(k.class, (k)c -> {
            calls[0]++;
            assertSame(context, c);
            assertEquals("traced", RouterContext.settingsOf(c).name);
            // Inside the callback the new settings are already installed but bit 3 is still set,
            // so notification comes before the reset.
            assertTrue(c.graph.visited.get(3));
        });
        registry.register("traced", map);
        context.graph.visited.set(3);
        // pending is a raw List, so any object can be queued; here a String.
        context.graph.pending.add("work");

        registry.attach(context, "traced");
        assertEquals(1, calls[0]);
        assertEquals("traced", RouterContext.settingsOf(context).name);
        assertTrue(context.graph.visited.isEmpty());
        assertTrue(context.graph.pending.isEmpty());

        context.graph.visited.set(3);
        // Attaching the same name again neither calls the tracker nor resets the graph, so bit 3
        // survives.
        registry.attach(context, "traced");
        assertEquals(1, calls[0]);
        assertTrue(context.graph.visited.get(3));

        try
        {
            // An unknown name throws and leaves the previous settings installed.
            registry.attach(context, "unknown");
            fail();
        }
        catch(IllegalArgumentException expected)
        {
        }
        assertEquals("traced", RouterContext.settingsOf(context).name);
    }

    private final RouterRegistry registry = RouterContext.getRegistry();
}
