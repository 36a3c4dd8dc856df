/*
 * Collects fetchers, decoders, encoders, model loaders and transformers in five ArrayLists, which
 * start either empty or seeded from a RegistrySnapshot. build then turns them into a new snapshot.
 * Entries keep the order they were added in, and duplicates are kept.
 */
package app.core2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import concurrent.AdHelper;
import decoders.Decoder;
import loaders.ModelLoader;
import transforms.Transformer;

public final class RegistryBuilder {
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList encoders;
    public final ArrayList modelLoaders;
    public final ArrayList transformers;

    public RegistryBuilder() {
        this.fetchers = new ArrayList();
        this.decoders = new ArrayList();
        this.encoders = new ArrayList();
        this.modelLoaders = new ArrayList();
        this.transformers = new ArrayList();
    }

    /**
     * Seeds each list with CollectionsKt.K applied to the matching snapshot list, field by field.
     */
    public RegistryBuilder(RegistrySnapshot registrySnapshot) {
        this.fetchers = CollectionsKt.K(((Collection)registrySnapshot.fetchers));
        this.decoders = CollectionsKt.K(((Collection)registrySnapshot.decoders));
        this.encoders = CollectionsKt.K(((Collection)registrySnapshot.encoders));
        this.modelLoaders = CollectionsKt.K(((Collection)registrySnapshot.modelLoaders));
        this.transformers = CollectionsKt.K(((Collection)registrySnapshot.transformers));
    }

    public final void addTransformer(Transformer transformer) {
        this.transformers.add(transformer);
    }

    public final void addModelLoader(ModelLoader modelLoader, Class type) {
        // Model loaders and decoders are stored as Pair(item, type) so that each keeps the class
        // it was registered for; transformers are stored bare.
        this.modelLoaders.add(new Pair(modelLoader, type));
    }

    public final void addDecoder(Decoder decoder, Class type) {
        this.decoders.add(new Pair(decoder, type));
    }

    public final RegistrySnapshot build() {
        // The argument order must match RegistrySnapshot's constructor: fetchers, decoders,
        // encoders, model loaders, transformers, which is the same order ComponentFactory uses for
        // its fallback.
        return new RegistrySnapshot(AdHelper.toImmutableList(this.fetchers), AdHelper.toImmutableList(this.decoders), AdHelper.toImmutableList(this.encoders), AdHelper.toImmutableList(this.modelLoaders), AdHelper.toImmutableList(this.transformers));
    }
}
