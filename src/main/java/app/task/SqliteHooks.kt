package app.task

/** Reflective SQLite methods, looked up once: the thread session getter and its beginTransaction. */
object SqliteHooks {
    val threadSessionMethod = lazy(TaskDispatcher(0))
    val beginTransactionMethod = lazy(TaskDispatcher(1))
}
