/*
 * Builds the call's media configuration as a Thrift MediaConfig with codec, H264, VP8, audio,
 * logging and networking parts, then serializes it to bytes. Each value is either fixed or read
 * from a GatekeeperStore reached through a FlexibleBonusEligibility service. The asp flag given at
 * construction affects the start, minimum and maximum video bitrates. Every getCallConfig call
 * resolves the services again and builds a new struct.
 */
package app.feed;

import com.facebook.webrtc.callconfig.CallConfiguration;

public final class VideoCallConfiguration extends CallConfiguration {
    public ScopedProvider2 injectorProvider;
    /**
     * Selects which bitrate settings getCallConfig reads. It is fixed for the object's lifetime.
     */
    public final boolean asp;

    public VideoCallConfiguration(InjectorContext injectorContext, boolean z) {
        this.injectorProvider = new ScopedProvider2(2, injectorContext);
        this.asp = z;
    }

    @Override
    public final byte[] getCallConfig() {
        // Read once and used for useH264. The granularity branch below calls isEnabled again.
        boolean w2hEnableH264 = ((FlexibleBonusEligibility) ServiceLocator2.get(0, 16691, this.injectorProvider)).isEnabled();

        MediaConfig mediaConfig = new MediaConfig();

        CodecConfig codecConfig = new CodecConfig();
        codecConfig.encoderInitOnlyOnFirstFrame = true;
        // Each assignment is paired with its isset bit so the serializer treats the field as
        // present. The indices are per struct and not sequential, so copy the index together with
        // the field when editing.
        codecConfig.__isset_bit_vector.set(0, true);
        // This store, like each one below, comes from the FlexibleBonusEligibility's own provider,
        // not from this object's.
        codecConfig.androidShareGlCtx = ((GatekeeperStore) ServiceLocator2.get(0,
                41690, (((FlexibleBonusEligibility) ServiceLocator2.get(0, 16691, this.injectorProvider))).injectorProvider)).getBoolean(570612175145549L, false);
        codecConfig.__isset_bit_vector.set(4, true);
        FlexibleBonusEligibility flexibleBonusEligibility = (FlexibleBonusEligibility) ServiceLocator2.get(0, 16691, this.injectorProvider);
        long bitrateScalingGranularity;
        // When enabled, the granularity is 5. Otherwise the experiment long is used, cast to int,
        // which keeps only its low 32 bits.
        if (flexibleBonusEligibility.isEnabled()) {
            bitrateScalingGranularity = 5;
        } else {
            ExperimentGate gatekeeperStore = ((GatekeeperStore) ServiceLocator2.get(0,
                    41690, flexibleBonusEligibility.injectorProvider));
            bitrateScalingGranularity = gatekeeperStore.getLong(568232763328393L);
        }
        codecConfig.bitrateScalingGranularity = (int) bitrateScalingGranularity;
        codecConfig.__isset_bit_vector.set(1, true);
        codecConfig.bitrateScalingMinHeight = 256;
        codecConfig.__isset_bit_vector.set(2, true);
        codecConfig.bitrateScalingMaxHeight = 1280;
        codecConfig.__isset_bit_vector.set(3, true);
        codecConfig.useRtcGeneratedTimestamps = true;
        codecConfig.__isset_bit_vector.set(13, true);

        mediaConfig.codecConfig = codecConfig;

        H264Config h264Config = new H264Config();
        // H264 settings are fixed except useH264, which follows the check read at the top.
        h264Config.h264MaxEncodeFailureRetry = 2;
        h264Config.__isset_bit_vector.set(5, true);
        h264Config.h264UseCABAC = false;
        h264Config.__isset_bit_vector.set(6, true);
        h264Config.h264KeyFrameInterval = 3;
        h264Config.__isset_bit_vector.set(7, true);
        h264Config.useH264 = w2hEnableH264;
        h264Config.__isset_bit_vector.set(0, true);

        mediaConfig.h264Config = h264Config;

        Vp8Config vp8Config = new Vp8Config();
        vp8Config.useVP8HwEncoder = ((GatekeeperStore) ServiceLocator2.get(0,
                41690, (((FlexibleBonusEligibility) ServiceLocator2.get(0, 16691, this.injectorProvider))).injectorProvider)).getBoolean(570783973903104L, false);
        vp8Config.__isset_bit_vector.set(0, true);

        mediaConfig.vp8Config = vp8Config;

        AudioConfig audioConfig = new AudioConfig();
        audioConfig.audioRtcpIntervalOverride = 1000;
        audioConfig.__isset_bit_vector.set(0, true);

        mediaConfig.audioConfig = audioConfig;

        LoggingConfig loggingConfig = new LoggingConfig();
        loggingConfig.useTimeSeriesLogging = true;
        loggingConfig.__isset_bit_vector.set(0, true);
        loggingConfig.tslogStartImmediately = true;
        loggingConfig.__isset_bit_vector.set(1, true);

        mediaConfig.loggingConfig = loggingConfig;

        NetworkingConfig networkingConfig = new NetworkingConfig();
        networkingConfig.connectionDroppedTimeoutMs = 180000;
        networkingConfig.__isset_bit_vector.set(0, true);
        // The start bitrate depends on asp through getStartBitrateKbps.
        networkingConfig.startVideoBitrateKbps = ((FlexibleBonusEligibility) ServiceLocator2.get(0, 16691, this.injectorProvider)).getStartBitrateKbps(this.asp);
        networkingConfig.__isset_bit_vector.set(1, true);
        FlexibleBonusEligibility flexibleBonusEligibility2 = (FlexibleBonusEligibility) ServiceLocator2.get(0, 16691, this.injectorProvider);

        long minVideoBitrateKbps;
        // asp picks between two experiment keys for the minimum bitrate, and again for the maximum
        // below. Both longs are narrowed to int.
        if (asp) {
            minVideoBitrateKbps = ((GatekeeperStore) ServiceLocator2.get(0,
                    41690, flexibleBonusEligibility2.injectorProvider)).getLong(568232764835730L);
        } else {
            minVideoBitrateKbps = ((GatekeeperStore) ServiceLocator2.get(0,
                    41690, flexibleBonusEligibility2.injectorProvider)).getLong(568232765032340L);
        }

        networkingConfig.minVideoBitrateKbps = (int) minVideoBitrateKbps;
        networkingConfig.__isset_bit_vector.set(2, true);

        FlexibleBonusEligibility flexibleBonusEligibility3 = (FlexibleBonusEligibility) ServiceLocator2.get(0, 16691, this.injectorProvider);
        long maxVideoBitrateKbps;
        if (asp) {
            maxVideoBitrateKbps = ((GatekeeperStore) ServiceLocator2.get(0,
                    41690, flexibleBonusEligibility3.injectorProvider)).getLong(568232764770193L);
        } else {
            maxVideoBitrateKbps = ((GatekeeperStore) ServiceLocator2.get(0,
                    41690, flexibleBonusEligibility3.injectorProvider)).getLong(568232764966803L);
        }

        networkingConfig.maxVideoBitrateKbps = (int) maxVideoBitrateKbps;
        networkingConfig.__isset_bit_vector.set(3, true);
        // The clamp flag comes from isGateOpen, while the other store reads use getBoolean or
        // getLong.
        networkingConfig.clampEncoderBitrateToMinNetworkBitrate = ((GatekeeperStore) ServiceLocator2.get(0,
                41690, ((FlexibleBonusEligibility) ServiceLocator2.get(0, 16691, this.injectorProvider)).injectorProvider)).isGateOpen(2306129767000512443L);
        networkingConfig.__isset_bit_vector.set(9, true);

        mediaConfig.networkingConfig = networkingConfig;

        // A serialization failure returns a one-byte array holding 0 instead of throwing, so
        // callers get a non-null array either way.
        try {
            return new ThriftSerializer(new ThriftProtocolFactory()).serialize(mediaConfig);
        } catch (ThriftException e) {
            return new byte[]{0};
        }
    }
}
