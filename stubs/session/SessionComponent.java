// Stand-in for the dependency-injection session component: provides the shared session repository.
package session;

import java.util.function.Supplier;

public final class SessionComponent {
    public final Supplier repositoryProvider;

    public SessionComponent(Supplier repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
