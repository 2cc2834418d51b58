/*
 * Tests BaseResolver's rebinding rules with a subclass whose endpoint and flag are fixed. resolve
 * and resolveFlag return the resolver itself when asked for the value it already has. Otherwise
 * they defer to the wrapped Domain's bind or bindFlag, and the two Domain stubs make each path
 * recognisable.
 */
package app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BaseResolverTest {
    static final class FixedResolver extends BaseResolver {
        private final Endpoint endpoint;
        private final boolean flag;

        FixedResolver(Domain domain, Endpoint endpoint, boolean flag) {
            super(domain);
            this.endpoint = endpoint;
            this.flag = flag;
        }

        @Override
        protected Endpoint getEndpoint() {
            return endpoint;
        }

        @Override
        protected boolean flagValue() {
            return flag;
        }
    }

    @Test
    public void bindsEndpointsAndFlagsOntoTheDomain() {
        Endpoint home = new Endpoint() { };
        Endpoint away = new Endpoint() { };
        // plain returns itself for everything and serves only as the domain of the flagged
        // resolver.
        Domain plain = new Domain() {
            @Override
            public Domain bind(Endpoint endpoint) {
                return this;
            }

            @Override
            public Domain bindFlag(boolean flag) {
                return this;
            }
        };
        FixedResolver flagged = new FixedResolver(plain, home, true);
        // bind wraps the domain in a BoundDomain so the test can read the endpoint back.
        // bindFlag(true) hands back the flagged resolver, which makes that path recognisable.
        Domain domain = new Domain() {
            @Override
            public Domain bind(Endpoint endpoint) {
                return new BoundDomain(this, endpoint);
            }

            @Override
            public Domain bindFlag(boolean flag) {
                return flag ? flagged : this;
            }
        };
        FixedResolver resolver = new FixedResolver(domain, home, false);
        // home is the resolver's own endpoint, so no binding happens. The anonymous endpoints
        // compare by identity.
        assertSame(resolver, resolver.resolve(home));
        BoundDomain moved = (BoundDomain) resolver.resolve(away);
        assertSame(away, moved.getEndpoint());
        // The resolver's flag is false, so false returns it unchanged and true goes through
        // domain.bindFlag.
        assertSame(resolver, resolver.resolveFlag(false));
        assertSame(flagged, resolver.resolveFlag(true));
        assertTrue(resolver.bindFlag(true) instanceof FixedResolver);
        // A null domain must fail in the constructor. If nothing is thrown, the AssertionError
        // escapes the catch because it is not a NullPointerException.
        try {
            new FixedResolver(null, home, true);
            throw new AssertionError();
        } catch (NullPointerException expected) {
        }
    }
}
