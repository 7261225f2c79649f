/*
 * Builds the PostMainComponent through a builder that must be given an AppComponent before build
 * is called, and build checks that requirement before constructing the component. Each builder
 * setter returns the same builder, so calls can be chained.
 */
package com.pelletia.library.api.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.api.di.module.PostMainModule;

import dagger.internal.Preconditions;

public final class DaggerPostMainComponent implements PostMainComponent {
    private DaggerPostMainComponent(AppComponent appComponent) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public PostMainComponent build() {
            // Fails here when appComponent(...) was never called, instead of creating a component
            // that has no parent.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerPostMainComponent(this.appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Deprecated
        public Builder postMainModule(PostMainModule postMainModule) {
            Preconditions.checkNotNull(postMainModule);
            return this;
        }
    }
}
