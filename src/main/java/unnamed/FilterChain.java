package unnamed;

import java.util.List;

/**
 * A step of a request filter chain; it keeps the list it is given.
 */
public abstract class FilterChain {
    public final List list;

    public FilterChain(List list) {
        this.list = list;
    }

    public abstract FilterResponse filter(FilterRequest request);
}
