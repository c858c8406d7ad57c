/*
 * Builds progressive media sources over shared resources. The constructor wraps the settings in a
 * kind-0 TaskDispatcher and creates the DRM provider and allocator once. a() then hands those same
 * instances to every ProgressiveMediaSource it returns, together with a fixed buffer size of 1024
 * * 1024 = 1,048,576 bytes.
 */
package app.dispatch;

public final class MediaSourceFactory implements MediaFactory {

    public final k0.g dataSourceFactory;
    public final TaskDispatcher dispatcher;
    public final P3.M_2 drmSessionManagerProvider;
    public final q4.e_2 allocator;
    public final int bufferSizeBytes;

    public MediaSourceFactory(k0.g dataSourceFactory, M0.s_2 settings) {
        TaskDispatcher dispatcher = new TaskDispatcher(settings, 0);
        P3.M_2 drmSessionManagerProvider = new P3.M_2();
        q4.e_2 allocator = new q4.e_2(10);

        this.dataSourceFactory = dataSourceFactory;
        this.dispatcher = dispatcher;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.allocator = allocator;
        this.bufferSizeBytes = 1024 * 1024;
    }

    @Override
    public final BaseMediaSource a(g0.B_2 mediaItem) {
        // getClass() works as a null check here, so an item without z fails with
        // NullPointerException before any source is built.
        mediaItem.z.getClass();
        mediaItem.z.getClass();
        t0.o_2 drmSessionManager = this.drmSessionManagerProvider.d(mediaItem);
        q4.e_2 allocator = this.allocator;

        int i = this.bufferSizeBytes;
        k0.g dataSourceFactory = this.dataSourceFactory;
        TaskDispatcher dispatcher = this.dispatcher;
        return new ProgressiveMediaSource(mediaItem, dataSourceFactory, dispatcher, drmSessionManager, allocator, i);
    }
}
