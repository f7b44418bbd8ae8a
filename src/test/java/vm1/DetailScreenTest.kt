package vm1

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.activation.UserAccountViewModel
import app.auth.data.AuthRepositoryImpl
import app.auth.network.TokenResponseParser
import app.auth.serialization.RemoteConfig
import app.expand.ExpandScreenHost
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import app.user.store.insertUser
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.navigation.domain.Screens
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.brilerix.BrilerixStubServer

/** The number detail screen (ExpandScreenHost) on its card-info section fetches the account into Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailScreenTest {
    @Test
    fun cardInfoSectionFetchesTheAccount() {
        stopKoin()
        val ctx: Application = ApplicationProvider.getApplicationContext()
        val stub = BrilerixStubServer()
        System.setProperty("brilerix.base.url", stub.baseUrl)
        val http = HttpClient(OkHttp)
        try {
            startKoin {
                modules(module { viewModel { UserAccountViewModel(AuthRepositoryImpl(TokenResponseParser(http), RemoteConfig(), UserSyncRepository())) } })
            }
            val (access, refresh) = stub.issueTokens("213770123456")
            val users = AppDatabase.getDatabase(ctx).getUserDao()
            val id = runBlocking {
                users.insertUser(User(username = "Amina", userNumber = "0770123456", accessToken = access, refreshToken = refresh,
                    tokenUpdateTime = System.currentTimeMillis(), expireIn = 3600))
                users.getAllUsers().last().id
            }
            val route = Screens.ExpandScreenAction(id, "0770123456", "Amina", "", "", action = ctx.getString(R.string.card_info))
            vm2.show(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) {
                val nav = rememberNavController()
                NavHost(nav, startDestination = route) { composable<Screens.ExpandScreenAction> { ExpandScreenHost(nav, it) } }
            }
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end && runBlocking { users.loadUserById(id)!!.balance } != "1500.0Da") {
                vm2.frame()
                Thread.sleep(20)
            }
            assertEquals("1500.0Da", runBlocking { users.loadUserById(id)!!.balance })
            assertEquals("4G", runBlocking { users.loadUserById(id)!!.connectionType })
        } finally {
            http.close()
            stub.close()
            System.clearProperty("brilerix.base.url")
            stopKoin()
        }
    }
}
