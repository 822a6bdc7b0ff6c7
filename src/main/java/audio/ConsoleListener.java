package audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Microphone recorder of the decibel meter: records AMR into a file and hands out the peak
 * amplitude seen since the previous call.
 */
public class ConsoleListener {

    private MediaRecorder recorder;
    private File file;
    private boolean recording;

    public void start(File file) throws IOException {
        delete();
        this.file = file;
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        recording = true;
    }

    public boolean isRecording() {
        return recording;
    }

    public float getAmplitude() {
        return recording ? recorder.getMaxAmplitude() : 0;
    }

    /** Stops and releases the recorder and removes the recorded file. */
    public void delete() {
        if (recorder != null) {
            try {
                if (recording) recorder.stop();
            } catch (RuntimeException ignored) {
                // stop right after start throws when nothing was recorded yet
            }
            recorder.release();
            recorder = null;
        }
        recording = false;
        if (file != null) {
            file.delete();
            file = null;
        }
    }
}
