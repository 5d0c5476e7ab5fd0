package state;

/** Marks an owner of saved state; LifecycleDialog implements it. */
public interface StateOwner {}
