/*
 * Collects the two modules needed by ActivityComponent. build throws IllegalStateException when no
 * AppModule was set and creates a default ServiceModule when none was given.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.core.module.AppModule;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilder {
    AppModule appModule;

    ServiceModule serviceModule;

    ActivityComponentBuilder() {}

    public ActivityInjector build() {
        if (appModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName()
                    + " must be set");
        }
        if (serviceModule == null) {
            this.serviceModule = new ServiceModule();
        }
        return new ActivityComponent(this);
    }

    public ActivityComponentBuilder appModule(AppModule appModule) {
        // A null module is rejected at once by checkNotNull, not later in build.
        this.appModule = Preconditions.checkNotNull(appModule);
        return this;
    }

    public ActivityComponentBuilder serviceModule(ServiceModule serviceModule) {
        this.serviceModule = Preconditions.checkNotNull(serviceModule);
        return this;
    }
}
