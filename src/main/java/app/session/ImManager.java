/*
 * Sets up the RongIM chat kit through a single ImManager that also implements the user info
 * provider interface. initRongIM registers a message listener and a custom template for the
 * private conversation list. The template changes how unread counts appear for private chats. The
 * receiver only logs each message's conversation type and leaves handling to the SDK.
 */
package app.session;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ImManager implements RongIM.UserInfoProvider {
    /**
     * Created eagerly when the class loads, so getInstance returns a ready object unless the
     * public field is reassigned.
     */
    public static ImManager instance = new ImManager();

    public static ImManager getInstance() {
        return instance;
    }
    public void attachContext(Context context){
        context = context.getApplicationContext();
    }

    public void initRongIM(){
        RongIM.getInstance();
        RongIM.setOnReceiveMessageListener(new MessageReceiver());
        RongIM.getInstance().registerConversationTemplate(new PrivateConversationTemplate());
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        return null;
    }

    @ConversationProviderTag(conversationType = "private",   /**会话类型*/
            portraitPosition = 1)/**头像位置（左右）*/
    public static class PrivateConversationTemplate extends PrivateConversationProvider {

        public PrivateConversationTemplate() {
        }

        @Override
        public View newView(Context context, ViewGroup group) {

            return super.newView(context, group);
        }

        @Override
        public void bindView(View v, int position, UIConversation data) {

            if (data.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {

                /**不显示数字提示*/
                data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);

                data.getConversationSenderId();
            }
            super.bindView(v, position, data);
        }
    }

    public static class MessageReceiver implements RongIMClient.OnReceiveMessageListener {

        /**
         * 收到消息的处理。
         *
         * @param message 收到的消息实体。
         * @param left    剩余未拉取消息数目。
         * @return 收到消息是否处理完成，true 表示自己处理铃声和后台通知，false 走融云默认处理方式。
         */
        @Override
        public boolean onReceived(Message message, int left) {
            switch (message.getConversationType()) {
                case PRIVATE:
                    Log.d("AppContext", "--单聊");
                    break;
                case GROUP:
                    Log.d("AppContext", "--群组");
                    break;
                case DISCUSSION:
                    Log.d("AppContext", "--讨论组");
                    break;
                case CHATROOM:
                    Log.d("AppContext", "--聊天室");
                    break;
                case CUSTOMER_SERVICE:
                    Log.d("AppContext", "--客服");
                    break;
                case SYSTEM:
                    Log.d("AppContext", "--系统会话");
                    break;
            }
            // Every type, including any without a case above, returns false.
            return false;
        }
    }
}
