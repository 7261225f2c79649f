package widget.main.adapter

import android.widget.ArrayAdapter
import com.pelletia.library.api.TodoBean

/**
 * No rows are defined. ArrayAdapter gets a null context and layout id 0.
 */
class TodoListArrayAdapter protected constructor() : ArrayAdapter<TodoBean>(null, 0)
