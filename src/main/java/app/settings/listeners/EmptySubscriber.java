package app.settings.listeners;

import com.norvofen.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Subscriber that ignores every value, completion and error, for calls whose result is not needed.
 */
public final class EmptySubscriber implements pq.j_2 {

    @Override
    public void a(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
    }

    @Override
    public void b(@NotNull qq.b_2 disposable) {}

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull Throwable throwable) {}
}
