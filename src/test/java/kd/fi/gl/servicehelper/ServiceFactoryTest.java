/*
 * Checks that ServiceFactory.getService returns the same instance of the registered class for a
 * known name, and throws a RuntimeException naming the name for unknown ones.
 */
package kd.fi.gl.servicehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import kd.fi.gl.service.AgingServiceImpl;

public class ServiceFactoryTest {

    @Test
    public void registeredNameYieldsOneSharedInstanceOfItsClass() {
        Object service = ServiceFactory.getService("AgingService");
        assertTrue(service instanceof AgingServiceImpl);
        // A second lookup must yield the identical object, not a fresh one.
        assertSame(service, ServiceFactory.getService("AgingService"));
    }

    @Test
    public void unknownNameThrowsWithTheNameInTheMessage() {
        // A misspelling, a case change and null must all fail, so matching is exact and
        // case-sensitive.
        for (String name : new String[] {"AgingServise", "agingservice", null}) {
            try {
                ServiceFactory.getService(name);
                fail("no exception for " + name);
            } catch (RuntimeException e) {
                // For null, string concatenation makes the expected message start with "null".
                assertEquals(name + "对应的服务实现未找到。", e.getMessage());
            }
        }
    }
}
