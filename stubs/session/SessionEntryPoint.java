// Stand-in for the dependency-injection entry point of the shared session (a lookup key only).
package session;

public interface SessionEntryPoint {
}
