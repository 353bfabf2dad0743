/*
 * Wraps a list of address strings; the constructor keeps the given list itself.
 */
package dns;

import java.util.List;

/** The address strings AppUtils.filterNonIpv6Addresses kept, in input order. */
public final class AddressList {
    public final List addresses;

    public AddressList(List addresses) {
        this.addresses = addresses;
    }
}
