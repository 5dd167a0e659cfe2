/*
 * Contract for user account operations. The network-backed methods report asynchronously through
 * listener callbacks, while getCredentials and isUserLoggedIn answer at once from stored state.
 */
package com.obtalor.pga.services.user;

import com.obtalor.pga.model.Credentials;
import com.obtalor.pga.model.Profile;
import com.obtalor.pga.services.ServiceListener;
import com.obtalor.pga.services.SimpleServiceListener;
import com.obtalor.pga.services.user.request.CreateUserRequest;

public interface UserService {

        void registerUser(CreateUserRequest request, SimpleServiceListener listener);

        void recoverPassword(String email, SimpleServiceListener listener);

        void loginWithUsernameAndPassword(String email, String password, SimpleServiceListener listener);

        /**
         * Logs in with an already built Credentials object; the username and password variant
         * delegates here.
         */
        void loginWithCredential(Credentials credentials, SimpleServiceListener listener);

        /**
         * Delivers the Profile itself to onSuccess, which is why it takes a typed ServiceListener
         * rather than a SimpleServiceListener.
         */
        void getUserProfile(ServiceListener<Profile> callback);

        void updateUserProfile(Profile profile, SimpleServiceListener callback);

        void confirmAccount(String unconfirmedUsername, String token, SimpleServiceListener callback);

        void deleteUserProfile(SimpleServiceListener callback);

        /**
         * Takes the email, token and new password in that order.
         */
        void lostPassword(String email, String token, String password, SimpleServiceListener listener);

        /**
         * Returns whatever credentials are currently held, which may be null after a registration
         * attempt has cleared them.
         */
        Credentials getCredentials();

        /**
         * In the implementation, being logged in means a JWT is present, not merely stored
         * credentials.
         */
        boolean isUserLoggedIn();

}
