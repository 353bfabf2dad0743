package lifecycle

/** A lifecycle owner a dispatcher can be built for. */
interface Owner
