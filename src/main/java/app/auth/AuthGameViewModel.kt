/*
 * Holds the login and sign-up form as one immutable AuthScreenState in a MutableStateFlow, exposed
 * read-only through stateHolder, and routes every AuthEvent through onAction. Text-change events
 * validate their input at once and store the verdict and any error message next to the raw text,
 * so field errors can show while typing. Button events snapshot the current fields and hand them,
 * with this view model, the Context and the NavController, to LoginCoroutine or SignUpCoroutine on
 * the IO dispatcher. Navigation events call the NavController directly. The Context comes from the
 * global Koin container on each call, so Koin must be started with a Context binding before the
 * first event.
 */
package app.auth

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.GameApiClient
import app.either.Either
import app.resource.StringResource
import app.resource.StringResourceText
import session.SessionStore
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import java.util.regex.Pattern

/**
 * Both dependencies are internal rather than private, so module code given this instance, such as
 * the functions onAction passes this@AuthGameViewModel to, can read them.
 */
class AuthGameViewModel(
    internal val sessionStore: SessionStore,
    internal val authRepository: GameApiClient
) : ViewModel(), KoinComponent {

    /**
     * Every field starts empty, unvalidated and without an error message, so no field error shows
     * before the first edit, and isShowPassword starts off.
     */
    private val _state = MutableStateFlow(
        AuthScreenState(
            name = "",
            isNameValidated = false,
            email = "",
            isEmailValidated = false,
            password = "",
            isPasswordValidated = false,
            isShowPassword = false,
            wrongPasswordMessage = null,
            wrongEmailMessage = null,
            isLoading = false
        )
    )
    /**
     * This is a read-only view of _state. All writes go through _state.update, which reruns its
     * lambda if another update races it, so each copy is applied to the latest value.
     */
    val stateHolder: StateFlow<AuthScreenState> = _state.asStateFlow()
    val tag: String = "AuthGameViewModel"

    /**
     * showLoading and hideLoading only flip isLoading and leave the other fields alone. Because
     * they are public, work started from onAction outside this class can drive the loading flag.
     */
    fun showLoading() {
        _state.update { it.copy(isLoading = true) }
    }

    fun hideLoading() {
        _state.update { it.copy(isLoading = false) }
    }

    /**
     * KoinComponent lookups are bound to the globally started Koin instance, which
     * getKoin().get<Context>() in onAction relies on. GlobalContext.get() throws if Koin has not
     * been started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Handles one UI event. Each branch either changes state or starts work, and returns without
     * waiting. The Context is fetched before the when, so every event needs a Context binding in
     * Koin, including plain text edits.
     */
    fun onAction(action: AuthEvent) {
        val context = getKoin().get<Context>()
        when (action) {
            is OnNameChange -> {
                // A name counts as valid once it has any non-whitespace character. For example, "
                // " stays invalid and " a " is valid. The text is stored unchanged.
                _state.update { it.copy(name = action.name, isNameValidated = action.name.isNotBlank()) }
            }

            is OnEmailChange -> {
                // The platform email pattern is tried first, so a match wins and no later check
                // runs. The numbered checks run only for rejected input, to pick the first
                // specific reason. The last branch covers input that passes them all yet still
                // fails the pattern.
                val email = action.email
                // هنفحص الشروط واحده واحده لو الشرط اتحقق بنوقف الفحص
                val validationResult: Either<StringResource, Boolean> =

                    when {
                        // لو مطابق لنمط البريد القياسي يبقى صحيح
                        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches() -> Either.Right(value = true)

                        // ١. الإيميل فاضي؟
                        email.isEmpty() -> Either.Left(value = StringResourceText("البريد الإلكتروني لا يمكن أن يكون فارغاً"))

                        // ٢. أقل من الحد الأدنى؟ (مثلاً 5 حروف زي a@b.c)
                        email.length < 5 -> Either.Left(value = StringResourceText("البريد الإلكتروني قصير جداً"))

                        // ٣. مفيهوش @ أصلاً؟
                        !email.contains("@") -> Either.Left(value = StringResourceText("البريد الإلكتروني يجب أن يحتوي على علامة @"))

                        // ٤. تقسيم الجزء المحلي والنطاق
                        else -> {
                            // This branch is reached only when the input contains '@'. split keeps
                            // empty pieces, so "a@@b.c" gives ["a", "", "b.c"], and the size check
                            // reports more than one '@'.
                            val parts = email.split("@")
                            if (parts.size != 2) {
                                Either.Left(value = StringResourceText("البريد الإلكتروني يجب أن يحتوي على علامة @ واحدة فقط"))
                            } else {
                                val localPart = parts[0]
                                val domainPart = parts[1]

                                // ٥. الجزء المحلي (اسم المستخدم) فاضي؟
                                if (localPart.isEmpty()) {
                                    Either.Left(value = StringResourceText("الجزء المحلي من البريد الإلكتروني لا يمكن أن يكون فارغاً"))
                                }

                                // ٦. الجزء المحلي يحتوي على حروف غير مسموحة؟
                                // الحروف المسموحة: حروف إنجليزية، أرقام، و . _ % + -
                                else if (!Pattern.compile("^[A-Za-z0-9._%+-]+$").matcher(localPart)
                                        .matches()
                                ) {
                                    Either.Left(value = StringResourceText("الجزء المحلي يحتوي على رموز غير مسموح بها"))
                                }

                                // ٧. النطاق (Domain) فاضي؟
                                else if (domainPart.isEmpty()) {
                                    Either.Left(value = StringResourceText("نطاق البريد الإلكتروني لا يمكن أن يكون فارغاً"))
                                }

                                // ٨. النطاق مفيهوش نقطة (.)؟ (زي gmail)
                                else if (!domainPart.contains(".")) {
                                    // "ab@cd" passes the length, '@' and local-part checks and
                                    // ends here, because its domain has no dot.
                                    Either.Left(value = StringResourceText("نطاق البريد الإلكتروني يجب أن يحتوي على نقطة واحدة على الأقل"))
                                }

                                // لو اجتاز الشروط دي ومع ذلك مش مطابق للنمط
                                else {
                                    // This is the catch-all for a domain that is non-empty and
                                    // dotted but still rejected by the pattern, for example
                                    // "ab@cd.", whose domain ends with the dot.
                                    Either.Left(value = StringResourceText("تنسيق نطاق البريد الإلكتروني غير صحيح"))
                                }
                            }
                        }
                    }
                // A failure sets the message and clears the flag. A success also clears any earlier message.
                when (validationResult) {
                    is Either.Left -> {
                        // Left already carries a StringResource, so it is stored as is. The
                        // password branch, by contrast, wraps a plain String.
                        val errorMsg = validationResult.value
                        _state.update { it.copy(isEmailValidated = false, wrongEmailMessage = errorMsg) }
                    }

                    is Either.Right -> {
                        _state.update {
                            it.copy(
                                isEmailValidated = true,
                                wrongEmailMessage = null
                            )
                        }
                    }
                }

                // The raw text is written after the verdict, in a separate update, so the typed
                // value is kept even when it is invalid. A collector may briefly see the new
                // verdict next to the previous text.
                _state.update { it.copy(email = action.email) }

            }

            is OnPasswordChange -> {
                val password = action.password

                // Checks run in order and the first failure wins. "abc" fails on length. "abcdef"
                // passes length but has no character from the special set. "abc12!" is accepted.
                // Length counts UTF-16 chars, and 6 to 128 inclusive is allowed.
                val validationResult: Either<String, Boolean> = when {
                    // ١. كلمة المرور فاضية
                    password.isEmpty() -> Either.Left("كلمة المرور لا يمكن أن تكون فارغة")

                    // ٢. أقل من الحد الأدنى (مثلاً 6 حروف)
                    password.length < 6 -> Either.Left("كلمة المرور يجب أن تحتوي على 6 أحرف على الأقل")

                    // ٣. أكثر من الحد الأقصى (128 حرف)
                    password.length > 128 -> Either.Left("كلمة المرور طويلة جداً - يجب أن تكون أقل من ١٢٨ حرفاً")

                    // ٤. التحقق من الرموز الخاصة
                    // طريقة بسيطة للتحقق من الرموز بدون Regex معقد:
                    !password.any { it in "!@#$%^&*()_+-=[]{}|;:,.<>?" } -> Either.Left("كلمة المرور يجب أن تحتوي على رمز خاص واحد على الأقل")

                    // لو اجتازت كل الفحوصات
                    else -> Either.Right(true)
                }

                // Left holds a plain String here and is wrapped into StringResourceText when
                // stored. The two ifs never both apply, since the result is either Left or Right.
                if (validationResult is Either.Left) {
                    val message = validationResult.value
                    _state.update { it.copy(isPasswordValidated = false, wrongPasswordMessage = StringResourceText(message)) }
                }
                if (validationResult is Either.Right) {
                    _state.update { it.copy(isPasswordValidated = true, wrongPasswordMessage = null) }
                }

                // As with email, the raw password is stored after the verdict and regardless of
                // it.
                _state.update { it.copy(password = action.password) }
            }

            is PasswordEyeClicked -> {
                // The new value is the opposite of the value the event carries, not of the stored
                // flag. The caller must therefore pass the current isShowPassword for this to act
                // as a toggle.
                _state.update { it.copy(isShowPassword = !action.currentState) }
            }

            is OnLogInButtonClicked -> {

                // Email and password are read once here, on the calling thread, so later edits do
                // not change what the launched work receives.
                val email = stateHolder.value.email
                val password = stateHolder.value.password
                val context = context
                val navController = action.navController
                // The work runs in viewModelScope on Dispatchers.IO, so it is cancelled when the
                // view model is cleared, and the click returns at once.
                viewModelScope.launch(Dispatchers.IO) {
                    LoginCoroutine(
                        authGameViewModel = this@AuthGameViewModel,
                        email = email,
                        password = password,
                        context = context,
                        navController = navController
                    )
                }
            }

            is OnNavigateToRegisterScreenButtonClicked -> {
                val navController = action.navController
                // Pushes the register screen on top of this one, so back returns here.
                navController.navigate(Screens.RegisterGameScreen)
            }

            is NavigateToPlayGameScreen -> {
                val navController = action.navController
                // popUpTo(0) pops the existing back stack before PlayScreen is added, so back from
                // the play screen does not return to the auth screens.
                navController.navigate(Screens.PlayScreen) {
                    popUpTo(0)
                }
            }

            is OnRegisterButtonClicked -> {
                // Same snapshot-then-launch pattern as login, with the name added. The name is
                // passed by position and the other arguments by name.
                val name = stateHolder.value.name
                val email = stateHolder.value.email
                val password = stateHolder.value.password
                val context = context
                val navController = action.navController
                viewModelScope.launch(Dispatchers.IO) {
                    SignUpCoroutine(
                        authGameViewModel = this@AuthGameViewModel,
                        name,
                        email = email,
                        password = password,
                        context = context,
                        navController = navController
                    )
                }
            }
        }
    }
}
