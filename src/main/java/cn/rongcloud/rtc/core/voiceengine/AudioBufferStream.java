/*
 * Buffers 16-bit PCM frames through a fixed pool of ten 48000-byte direct buffers, converting
 * channel count on the way in and slicing out fixed sample counts on the way out. A write takes a
 * free buffer from inputBufferQueue, fills it with the converted frame and queues it on
 * outputBufferQueue. A read drains buffers from the front of outputBufferQueue and returns each
 * emptied one to the pool. When a listener is set, each public read advances currentSampleTime and
 * reports it to the listener. The static mix averages one frame into another.
 */
package cn.rongcloud.rtc.core.voiceengine;

import android.media.AudioFormat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 音频数据的缓冲、通道转换与混合类
 */
public class AudioBufferStream {

    /**
     * read copies audioMode into StreamInfo.mode, but no code in this class branches on these
     * values.
     */
    public static final int MODE_MIX = 1;
    public static final int MODE_REPLACE = 2;

    /**
     * 默认的采样数据类型为16bit
     */
    public static final int PCM_TYPE_DEFAULT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * buffer 个数
     */
    public static final int MAX_BUFFER_SIZE = 10;

    /**
     * 单个缓冲区容量
     */
    public static final int BUFFER_CAPACITY = 48000;

    /**
     * 当前采样时间
     */
    public long currentSampleTime = 0;

    /**
     * 混流选项 默认值为叠加模式
     */
    public int audioMode = MODE_MIX;

    /**
     * 采样数据类型
     */
    public int pcmType = PCM_TYPE_DEFAULT;

    /**
     * 可用的放置数据的buffer队列
     */
    public LinkedBlockingDeque<ByteBuffer> inputBufferQueue = new LinkedBlockingDeque<>(MAX_BUFFER_SIZE);

    /**
     * 已放置数据的有序buffer 队列
     */
    public LinkedBlockingDeque<ByteBuffer> outputBufferQueue = new LinkedBlockingDeque<>(MAX_BUFFER_SIZE);

    /**
     * 音频读取end的回调
     */

    public OnAudioReadListener mOnAudioReadListener = null;

    /**
     * 输入的采样率与通道数
     */
    public int inSampleRate;
    public int inChannelCount;

    /***
     * 输出的采样率与通道数
     */
    public int outSampleRate, outChannelCount;

    /**
     * 返回数据封装结构体
     */
    public StreamInfo streamInfo = new StreamInfo();

    /**
     * 返回数据的封装类
     */
    public static class StreamInfo {
        public byte[] data;
        public int mode;
    }

    /***
     * 音频读取end的回调接口类
     */

    public interface OnAudioReadListener {
        /**
         * 读取完毕后的回调接口
         */
        void onAudioRead(long sampleTime);
    }

    public void setOnAudioReadListener(OnAudioReadListener listener) {
        mOnAudioReadListener = listener;
    }


    /**
     * 混流模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioMode {
    }

    /**
     * @param sampleRate   input 输入采样率
     * @param channelCount input 通道数
     * @param sampleRate2  output 采样率
     * @param channelCount2 output 通道数
     */
    public AudioBufferStream(int sampleRate, int channelCount, int sampleRate2, int channelCount2) {
        this.inSampleRate = sampleRate;
        this.inChannelCount = channelCount;
        this.outSampleRate = sampleRate2;
        this.outChannelCount = channelCount2;

        // These ten buffers are the only storage. They move between the two queues, so at most ten
        // frames can wait for output at once.
        for (int i = 0; i < MAX_BUFFER_SIZE; i++) {
            ByteBuffer audioBuffer = ByteBuffer.allocateDirect(BUFFER_CAPACITY);
            inputBufferQueue.add(audioBuffer);
        }

    }

    /***
     * 设置混流的模式
     * @param audioMode 模式
     */

    public void setAudioMode(@AudioMode int audioMode) {
        this.audioMode = audioMode;
    }

    /***
     * 放入一帧数据，按输入与输出的通道数做转换
     * @param src 源数据
     */

    public void write(final byte[] src) {
        try {
            //获取一个可用的放置数据的buffer
            ByteBuffer buffer = inputBufferQueue.take();
            buffer.clear();

            byte[] src2 = null;
            //通道数转换
            if (outChannelCount > inChannelCount) {
                src2 = fillChannel(src);
            } else if (outChannelCount < inChannelCount) {
                src2 = splitChannel(src);
            } else {
                src2 = src;
            }

            // The converted frame must fit in 48000 bytes, or ByteBuffer.put throws
            // BufferOverflowException; for example, a 24000-byte mono frame becomes exactly 48000
            // bytes in stereo.
            buffer.put(src2);
            // flip sets the limit to the written length and the position to 0, so read sees
            // exactly the frame's bytes.
            buffer.flip();
            outputBufferQueue.put(buffer);

        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /***
     * 包装一个数据类，包括数据与状态
     */
    public StreamInfo read(int sampleCount) {
        // Checking first makes this return null instead of blocking in the private read's take
        // when no frame is queued.
        if (outputBufferQueue.isEmpty()) {
            return null;
        }
        final byte[] frame = read(sampleCount, true);
        // The same StreamInfo instance is refilled on every call, so a returned result is
        // overwritten by the next read.
        streamInfo.data = frame;
        streamInfo.mode = audioMode;

        return streamInfo;
    }

    /**
     * 写入一段空数据
     */
    public void release() {
        // When upmixing, fillChannel doubles the length, so 24000 zero bytes become 48000;
        // otherwise 48000 bytes pass through unchanged or are halved.
        write(new byte[outChannelCount > inChannelCount ? BUFFER_CAPACITY / 2 : BUFFER_CAPACITY]);
    }


    /***
     * 从输出队列中读取指定采样点数的数据
     * @param sampleCount 采样点数
     * @param isFinalRead 是否是一个最终读取，用于判断时间戳是否需要更新（因为有可能是一个中转）
     * */
    private byte[] read(int sampleCount, boolean isFinalRead) {

        int oneSampleSize = 2;
        // Bytes per read are samples × channels × 2; for example, 480 samples in stereo gives 1920
        // bytes.
        int readSize = sampleCount * outChannelCount * oneSampleSize;

        byte[] targetByte = new byte[readSize];

        try {
            ByteBuffer buffer = outputBufferQueue.take();
            // A buffer holding more than is needed is only partly consumed and goes back to the
            // front, so the next read continues from its current position.
            if (buffer.remaining() > targetByte.length) {
                buffer.get(targetByte, 0, targetByte.length);
                outputBufferQueue.offerFirst(buffer);
            } else {
                // An equal or smaller buffer is drained completely and returned to the free pool
                // before the remainder is fetched.
                int remain = buffer.remaining();
                buffer.get(targetByte, 0, remain);
                inputBufferQueue.put(buffer);
                if (remain < targetByte.length) {
                    // The shortfall is read recursively with isFinalRead false, so time advances
                    // only once per public read; for example, with 1000 bytes left and 1920
                    // needed, the call asks for (920 / 2 / 2) = 230 samples.
                    byte[] tempData = read(((targetByte.length - remain) / oneSampleSize / outChannelCount), false);
                    System.arraycopy(tempData, 0, targetByte, remain, tempData.length);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }


        /******
         * 最终读取时更新当前采样时间并回调
         */
        if (isFinalRead && mOnAudioReadListener != null) {
            // Integer milliseconds: 480 samples at 48000 Hz gives 10, while 441 samples truncates
            // to 9.
            int duration = sampleCount * 1000 / outSampleRate;
            this.currentSampleTime += duration;
            mOnAudioReadListener.onAudioRead(this.currentSampleTime);
        }

        return targetByte;
    }

    /**
     * Copies each 2-byte sample into both halves of a 4-byte frame, so both channels carry it.
     */
    private byte[] fillChannel(final byte[] src) {
        byte[] ret = new byte[2 * src.length];
        for (int i = 0, index = 0; i < src.length; i += 2, index += 4) {
            // Each little-endian 2-byte sample is written to both byte pairs of the 4-byte output
            // frame.
            ret[index] = ret[index + 2] = src[i];
            ret[index + 1] = ret[index + 3] = src[i + 1];
        }
        return ret;
    }

    private byte[] fillChannel(ByteBuffer src) {
        // Reads with absolute get over 0..limit, so the source buffer's position is left
        // unchanged.
        byte[] ret = new byte[src.limit() << 1];
        for (int i = 0, index = 0; i < src.limit(); i += 2, index += 4) {
            ret[index] = ret[index + 2] = src.get(i);
            ret[index + 1] = ret[index + 3] = src.get(i + 1);
        }
        return ret;
    }

    private byte[] splitChannel(final byte[] src) {
        // Only the first 2 bytes of every 4-byte frame are kept, so the first channel's samples
        // survive.
        byte[] ret = new byte[src.length >> 1];
        for (int i = 0, index = 0; i < src.length; i += 4, index += 2) {
            ret[index] = src[i];
            ret[index + 1] = src[i + 1];
        }
        return ret;
    }

    private byte[] splitChannel(ByteBuffer src) {
        byte[] ret = new byte[src.limit() >> 1];
        for (int i = 0, index = 0; i < src.limit(); i += 4, index += 2) {
            ret[index] = src.get(i);
            ret[index + 1] = src.get(i + 1);
        }
        return ret;
    }

    public static void mix(byte[] src, ByteBuffer dst) {
        int tmp;
        for (int i = 0; i < src.length; i += 2) {
            // The high byte is sign-extended by the shift, rebuilding each signed 16-bit sample
            // before averaging. The average of two 16-bit values still fits 16 bits, so nothing
            // clips; for example, 1000 and 3000 give 2000, written back into dst at the same
            // index.
            tmp = ((src[i] & 0xFF) + (src[i + 1] << 8) + ((dst.get(i) & 0xFF) + (dst.get(i + 1) << 8))) / 2;
            dst.put(i, (byte) (tmp & 0xFF));
            dst.put(i + 1, (byte) ((tmp >> 8) & 0xFF));
        }
    }

}
