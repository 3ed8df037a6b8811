/*
 * Turns the countdown's elapsed tick count into seconds left: tick 0 gives 60 and tick 59 gives 1.
 */
package com.dorrovio.lite.main.app.manager;

import io.reactivex.functions.Function;

class RemainingTimeMapper implements Function<Long, Long> {
    final VoiceRecorder recorder;

    RemainingTimeMapper(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return 60L - aLong;
    }
}
