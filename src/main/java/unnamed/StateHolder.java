/*
 * Keeps started and stopped flags next to the Owner they belong to.
 */
package unnamed;

public final class StateHolder {
    public boolean started;
    public boolean stopped;
    public final Owner owner;

    public StateHolder(Owner owner) {
        this.owner = owner;
    }
}
